/*
 * A stateless companion holder; ChooseAudioCallbacks creates one in its static initializer.
 */
package app.choose;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChooseAudioCompanion {
    public ChooseAudioCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
