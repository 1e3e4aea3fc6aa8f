package app.audio.studio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to share one item. Equality compares the full AudioItem, so a state change makes a
 * different action.
 */
public final class ShareAction extends AudioItemAction {

    public final AudioItem item;

    public ShareAction(AudioItem audioItem) {
        super(audioItem, null);
        Intrinsics.checkNotNullParameter(audioItem, "item");
        this.item = audioItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareAction)) {
            return false;
        }
        ShareAction shareAction = (ShareAction) o;
        if (!Intrinsics.areEqual(item, shareAction.item)) {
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
        return "Share(item=" + item + ")";
    }
}
