package app.saved.audio;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * The finish screen's config changed (for example after a rename); the screen stores the new one.
 */
public final class UpdateScreenConfig implements ScreenAction {
    public final SavedAudioConfig updatedConfig;

    public UpdateScreenConfig(SavedAudioConfig updatedConfig) {
        Intrinsics.checkNotNullParameter(updatedConfig, "updatedConfig");
        this.updatedConfig = updatedConfig;
    }
}
