/*
 * A one-off action sent when the app may not write system settings. It carries the uri of the
 * audio the user wanted to set.
 */
package app.saved.audio;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWriteSettingsRationale implements ScreenAction {

    /**
     * This is the same uri that ShowSetAsDialog would carry once permission exists.
     */
    public final Uri audioUri;

    public ShowWriteSettingsRationale(Uri audioUri) {
        Intrinsics.checkNotNullParameter(audioUri, "audioUri");
        this.audioUri = audioUri;
    }

    /**
     * Equal only to another rationale for an equal uri, and the hash below follows the same field.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowWriteSettingsRationale)) {
            return false;
        }
        ShowWriteSettingsRationale rationale = (ShowWriteSettingsRationale) other;
        if (!Intrinsics.areEqual(this.audioUri, rationale.audioUri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.audioUri.hashCode();
    }

    public final String toString() {
        return "ShowWriteSettingsRationale(audioUri=" + this.audioUri + ")";
    }
}
