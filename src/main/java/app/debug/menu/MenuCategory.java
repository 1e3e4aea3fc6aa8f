/*
 * Immutable description of a debug menu category with a required title, an optional summary and a
 * collapsed flag. Categories sort by title alone, while equality and hashing use all three fields.
 */
package app.debug.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuCategory implements Comparable {
    public final boolean collapsed;
    public final String summary;
    public final String title;

    public MenuCategory(String title, String summary, boolean collapsed) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.summary = summary;
        this.collapsed = collapsed;
    }

    @Override
    public final int compareTo(Object obj) {
        MenuCategory menuCategory = (MenuCategory) obj;
        Intrinsics.checkNotNullParameter(menuCategory, "other");
        // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zoom" sorts
        // before "ads". Two categories that differ only in summary or collapsed compare as 0.
        return this.title.compareTo(menuCategory.title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuCategory)) {
            return false;
        }
        MenuCategory menuCategory = (MenuCategory) obj;
        if (!Intrinsics.areEqual(this.title, menuCategory.title) || !Intrinsics.areEqual(this.summary, menuCategory.summary) || this.collapsed != menuCategory.collapsed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String summary = this.summary;
        int hashCode2 = (hashCode + (summary == null ? 0 : summary.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false; a null summary adds 0 to the
        // hash.
        return Boolean.hashCode(this.collapsed) + hashCode2;
    }

    @Override
    public final String toString() {
        return "MenuCategory(title=" + this.title + ", summary=" + this.summary + ", collapsed=" + this.collapsed + ")";
    }

    // Kotlin default-arguments constructor: bits in mask select defaults for summary and collapsed
    public MenuCategory(String title, String summary, boolean collapsed, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits, giving summary null and collapsed false whatever was
        // passed, while mask 0 keeps both arguments.
        this(title, (mask & 2) != 0 ? null : summary, (mask & 4) != 0 ? false : collapsed);
    }
}
