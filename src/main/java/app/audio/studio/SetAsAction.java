package app.audio.studio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Set-as request for one item. Two instances are equal only when their AudioItems are equal in
 * every field.
 */
public final class SetAsAction extends AudioItemAction {

    public final AudioItem item;

    public SetAsAction(AudioItem audioItem) {
        super(audioItem, null);
        Intrinsics.checkNotNullParameter(audioItem, "item");
        this.item = audioItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetAsAction)) {
            return false;
        }
        SetAsAction setAsAction = (SetAsAction) o;
        if (!Intrinsics.areEqual(item, setAsAction.item)) {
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
        return "SetAs(item=" + item + ")";
    }
}
