/*
 * A one-off action asking the screen to show the set-as dialog. It carries the sound types to
 * offer and the audio's uri, and both must be non-null.
 */
package app.saved.audio;

import android.net.Uri;

import java.util.List;

import audio.recorder.SoundType;
import kotlin.jvm.internal.Intrinsics;

public final class ShowSetAsDialog implements ScreenAction {

    public final List items;

    /**
     * The file the chosen sound type would be applied to.
     */
    public final Uri audioUri;

    public ShowSetAsDialog(List<? extends SoundType> items, Uri audioUri) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(audioUri, "audioUri");
        this.items = items;
        this.audioUri = audioUri;
    }

    /**
     * Equal when both the item lists and the uris are equal, and the order of checks does not
     * change the result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSetAsDialog)) {
            return false;
        }
        ShowSetAsDialog dialog = (ShowSetAsDialog) other;
        List items = dialog.items;
        if (!Intrinsics.areEqual(this.items, items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUri, dialog.audioUri)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as items times 31, plus the uri. For example, hashes 2 and 5 give 2
     * × 31 + 5 = 67.
     */
    public final int hashCode() {
        int hash = this.items.hashCode() * 31;
        hash += this.audioUri.hashCode();
        return hash;
    }

    public final String toString() {
        return "ShowSetAsDialog(items=" + this.items + ", audioUri=" + this.audioUri + ")";
    }
}
