/*
 * Studio event carrying one audio URI for the write-settings rationale step. Equality and hash
 * follow the URI only, and hashCode requires it to be non-null.
 */
package app.audio.list;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWriteSettingsRationale implements StudioEvent {

    public final Uri audioUri;

    public ShowWriteSettingsRationale(Uri audioUri) {
        this.audioUri = audioUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowWriteSettingsRationale)) {
            return false;
        }
        ShowWriteSettingsRationale other = (ShowWriteSettingsRationale) o;
        // areEqual accepts null URIs here, though hashCode does not.
        if (!Intrinsics.areEqual(this.audioUri, other.audioUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.audioUri.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowWriteSettingsRationale(audioUri=");
        sb.append(this.audioUri);
        sb.append(")");
        return sb.toString();
    }
}
