/*
 * A search state shown as "Empty" that has no items. It is a singleton, any two EmptyState objects
 * compare equal, and all share one fixed hash code.
 */
package app.choose;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EmptyState
implements SearchState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public List getItems() {
        return CollectionsKt.emptyList();
    }

    public String toString() {
        return "Empty";
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof EmptyState) return true;
        return false;
    }

    public int hashCode() {
        return -199190228;
    }
}
