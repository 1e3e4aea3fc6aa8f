/*
 * Holds one audio item for the details action, with value equality. Two instances are equal when
 * their items are equal under AudioItem.equals, which also compares selection and playback state.
 */
package app.audio.studio;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsAction extends AudioItemAction {

    public final AudioItem item;

    public DetailsAction(AudioItem audioItem) {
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
        if (!(o instanceof DetailsAction)) {
            return false;
        }
        DetailsAction detailsAction = (DetailsAction) o;
        if (!Intrinsics.areEqual(item, detailsAction.item)) {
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
        return "Details(item=" + item + ")";
    }
}
