/*
 * Defines a screen event that asks for navigation to the choose-audio screen with a non-null
 * config. Equality, hash and text all follow that config alone.
 */
package app.ringtone.set;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToChooseAudio implements RingtoneScreenEvent {
    public final ChooseAudioScreenConfig config;

    public NavigateToChooseAudio(ChooseAudioScreenConfig chooseAudioScreenConfig) {
        // Rejects a null config up front, so hashCode and equals can use the field without null
        // checks.
        Intrinsics.checkNotNullParameter(chooseAudioScreenConfig, "config");
        this.config = chooseAudioScreenConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToChooseAudio)) {
            return false;
        }
        // Two events are equal exactly when their configs are equal, so a repeated navigation to
        // the same config compares equal.
        return Intrinsics.areEqual(this.config, ((NavigateToChooseAudio) obj).config);
    }

    @Override
    public int hashCode() {
        // Built only from config, which keeps it consistent with equals.
        return this.config.hashCode();
    }

    @Override
    public String toString() {
        ChooseAudioScreenConfig chooseAudioScreenConfig = this.config;
        return "NavigateToChooseAudio(config=" + chooseAudioScreenConfig + ")";
    }
}
