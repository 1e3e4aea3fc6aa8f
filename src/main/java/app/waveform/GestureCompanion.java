package app.waveform;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Empty type; PickerGestureListener creates one during class initialization and discards it.
 */
public final class GestureCompanion {
    public GestureCompanion(DefaultConstructorMarker marker) {
    }
}
