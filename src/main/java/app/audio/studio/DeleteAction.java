/*
 * Holds one audio item for the delete action, with value equality. Two instances are equal when
 * their items are equal under AudioItem.equals, which also compares selection and playback state.
 */
package app.audio.studio;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAction extends AudioItemAction {

    public final AudioItem item;

    public DeleteAction(AudioItem audioItem) {
        // The base constructor keeps nothing, so the item is stored in this subclass. Java
        // requires the super call first, so the null check follows it.
        super(audioItem, null);
        Intrinsics.checkNotNullParameter(audioItem, "item");
        this.item = audioItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAction)) {
            return false;
        }
        DeleteAction deleteAction = (DeleteAction) o;
        if (!Intrinsics.areEqual(item, deleteAction.item)) {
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
        return "Delete(item=" + item + ")";
    }
}
