/*
 * A search state shown as "Loading" that has no items. It is a singleton, any two LoadingState
 * objects compare equal, and all share one fixed hash code.
 */
package app.choose;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LoadingState
implements SearchState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public List getItems() {
        return CollectionsKt.emptyList();
    }

    public String toString() {
        return "Loading";
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof LoadingState) return true;
        return false;
    }

    public int hashCode() {
        return -482772645;
    }
}
