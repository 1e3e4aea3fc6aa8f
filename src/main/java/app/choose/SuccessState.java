/*
 * A search state carrying a list of StudioItem results. Equality and hash code follow the list's
 * contents, so two states with equal lists compare equal.
 */
package app.choose;


import app.audio.studio.StudioItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessState
implements SearchState {
    /**
     * Kept by reference and not copied, so later changes to the passed list show through getItems,
     * equals and hashCode.
     */
    public final List items;

    public SuccessState(List<? extends StudioItem> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    public String toString() {
        return "Success(data=" + this.items + ")";
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SuccessState)) return false;
        if (Intrinsics.areEqual(this.items, ((SuccessState) object).items)) return true;
        return false;
    }

    public int hashCode() {
        return this.items.hashCode();
    }
}
