/*
 * A search state shown as "NothingFound" that has no items. It is a singleton, any two
 * NothingFoundState objects compare equal, and all share one fixed hash code.
 */
package app.choose;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NothingFoundState
implements SearchState {
    public static final NothingFoundState INSTANCE = new NothingFoundState();

    @Override
    public List getItems() {
        return CollectionsKt.emptyList();
    }

    public String toString() {
        return "NothingFound";
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof NothingFoundState) return true;
        return false;
    }

    public int hashCode() {
        return -737527050;
    }
}
