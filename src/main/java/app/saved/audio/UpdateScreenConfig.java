/*
 * A one-off action carrying a replacement saved-audio config for the screen. Equality, the hash
 * and the text form all follow that config.
 */
package app.saved.audio;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateScreenConfig implements ScreenAction {

    /**
     * Never null, because the constructor rejects null.
     */
    public final SavedAudioConfig updatedConfig;

    public UpdateScreenConfig(SavedAudioConfig updatedConfig) {
        Intrinsics.checkNotNullParameter(updatedConfig, "updatedConfig");
        this.updatedConfig = updatedConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateScreenConfig)) {
            return false;
        }
        UpdateScreenConfig updateConfig = (UpdateScreenConfig) other;
        if (!Intrinsics.areEqual(this.updatedConfig, updateConfig.updatedConfig)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.updatedConfig.hashCode();
    }

    public final String toString() {
        return "UpdateScreenConfig(updatedConfig=" + this.updatedConfig + ")";
    }
}
