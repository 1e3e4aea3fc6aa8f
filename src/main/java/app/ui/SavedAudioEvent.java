/*
 * A UI event value holding a non-null SavedAudioConfig. Equality and the hash code depend only on
 * the config, so events with equal configs compare equal. toString labels the event
 * NavigateToFinal.
 */
package app.ui;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;

import kotlin.jvm.internal.Intrinsics;

public final class SavedAudioEvent implements NavigationEvent2 {
    public final SavedAudioConfig config;

    public SavedAudioEvent(SavedAudioConfig savedAudioConfig) {
        // A null config throws here, so hashCode and equals can rely on config being present.
        Intrinsics.checkNotNullParameter(savedAudioConfig, "config");
        this.config = savedAudioConfig;
    }

    public final SavedAudioConfig getConfig() {
        return this.config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedAudioEvent)) {
            return false;
        }
        SavedAudioEvent savedAudioEvent = (SavedAudioEvent) obj;
        return Intrinsics.areEqual(this.config, savedAudioEvent.config);
    }

    public final int hashCode() {
        return this.config.hashCode();
    }

    public final String toString() {
        return "NavigateToFinal(config=" + this.config + ")";
    }
}
