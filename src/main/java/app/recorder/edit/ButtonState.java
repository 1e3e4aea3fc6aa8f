/*
 * Marker type with no state; its only constructor takes a Kotlin default-constructor marker.
 */
package app.recorder.edit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ButtonState {

    public ButtonState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
