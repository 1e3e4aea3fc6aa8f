package app.choose.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion of ChooseAudioStudioFragment (its static field companion); it holds no state.
 */
public final class ChooseAudioStudioCompanion {

    public ChooseAudioStudioCompanion(DefaultConstructorMarker marker) {
    }
}
