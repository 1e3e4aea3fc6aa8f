package app.audio.studio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to rename one item. Equality compares the whole AudioItem, selection and playback state
 * included.
 */
public final class RenameAction extends AudioItemAction {

    public final AudioItem item;

    public RenameAction(AudioItem audioItem) {
        super(audioItem, null);
        Intrinsics.checkNotNullParameter(audioItem, "item");
        this.item = audioItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenameAction)) {
            return false;
        }
        RenameAction renameAction = (RenameAction) o;
        if (!Intrinsics.areEqual(item, renameAction.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "Rename(item=" + item + ")";
    }
}
