package app.debugmenu;

import A9.C_2;

import N9.l_2;

import O9.m_2;

import java.util.List;

public final class Category2 implements MenuEntry {
    public final String title;
    public final l_2 builder;
    public final List items;

    /**
     * The builder runs exactly once, here, to fill items. Running it again later does not change
     * this category.
     */
    public Category2(String str, l_2 function1) {
        m_2.f(str, "title");
        m_2.f(function1, "builder");
        this.title = str;
        this.builder = function1;
        ItemListBuilder itemListBuilder = new ItemListBuilder();
        function1.invoke(itemListBuilder);
        this.items = C_2.G(itemListBuilder.items);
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
        // Equality uses title and builder only, never items. Two categories built by the same
        // builder instance are equal.
        return m_2.a(this.title, category.title) && m_2.a(this.builder, category.builder);
    }

    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31) + this.builder.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(title=" + this.title + ", builder=" + this.builder + ")";
    }
}
