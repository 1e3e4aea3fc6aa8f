/*
 * Studio event asking to rename one AudioItem. Equality and hash come from the item alone, so two
 * events for equal items are interchangeable; hashCode needs a non-null item.
 */
package app.audio.list;

import app.audio.studio.AudioItem;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRenameDialog implements StudioEvent {

    /**
     * The item to rename; its own equals and hashCode decide this event's equality.
     */
    public final AudioItem item;

    public ShowRenameDialog(AudioItem audioItem) {
        this.item = audioItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowRenameDialog)) {
            return false;
        }
        ShowRenameDialog other = (ShowRenameDialog) o;
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowRenameDialog(item=");
        sb.append(this.item);
        sb.append(")");
        return sb.toString();
    }
}
