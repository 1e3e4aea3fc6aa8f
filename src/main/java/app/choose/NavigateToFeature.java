/*
 * Chooser event wrapping a non-null Record; equality, hash and string form are all delegated to
 * that record.
 */
package app.choose;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToFeature implements ChooseAudioEvent {

    public final Record audio;

    public NavigateToFeature(final Record audio) {
        // Rejects null at construction, so equals and hashCode can use audio without null checks.
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToFeature)) {
            return false;
        }
        final NavigateToFeature navigateToFeature =
                (NavigateToFeature) other;
        // areEqual is null-safe, but audio is never null here, so this reduces to the record's own
        // equals.
        if (!Intrinsics.areEqual(this.audio, navigateToFeature.audio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.audio.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NavigateToFeature(audio=");
        sb.append(this.audio);
        sb.append(')');
        return sb.toString();
    }
}
