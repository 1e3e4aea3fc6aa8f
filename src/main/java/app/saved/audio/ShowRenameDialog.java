/*
 * A one-off action asking the screen to show the rename dialog for one saved Record. Equality and
 * the hash follow that record.
 */
package app.saved.audio;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRenameDialog implements ScreenAction {

    /**
     * This is the record from savedConfig.audios whose uri matched the selected item's fileUri.
     */
    public final Record audio;

    public ShowRenameDialog(Record audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRenameDialog)) {
            return false;
        }
        ShowRenameDialog dialog = (ShowRenameDialog) other;
        if (!Intrinsics.areEqual(this.audio, dialog.audio)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.audio.hashCode();
    }

    public final String toString() {
        return "ShowRenameDialog(audio=" + this.audio + ")";
    }
}
