/*
 * Companion type with only a marker-argument constructor; it holds no state and has no methods.
 */
package app.recording.edit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplitAudioCompanion {
    public SplitAudioCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
