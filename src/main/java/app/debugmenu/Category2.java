/*
 * Menu category that fills its item list by calling its builder once, at construction, against a
 * new ItemListBuilder, then keeps a separate snapshot of what the builder added.
 */
package app.debugmenu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Category2 implements MenuEntry {
    public final String title;
    public final Function1 builder;
    public final List items;

    public Category2(String str, Function1 function1) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(function1, "builder");
        this.title = str;
        this.builder = function1;
        ItemListBuilder itemListBuilder = new ItemListBuilder();
        // The builder runs only here, so items holds just what it adds during this one call, and
        // later changes to the builder's list are not seen because toList copies it.
        function1.invoke(itemListBuilder);
        this.items = CollectionsKt.toList(itemListBuilder.items);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category2)) {
            return false;
        }
        Category2 category = (Category2) obj;
        // Items are not compared: two categories with the same title and the same builder object
        // are equal.
        return Intrinsics.areEqual(this.title, category.title) && Intrinsics.areEqual(this.builder, category.builder);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal categories share a hash.
        return (this.title.hashCode() * 31) + this.builder.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(title=" + this.title + ", builder=" + this.builder + ")";
    }
}
