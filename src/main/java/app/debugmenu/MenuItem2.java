package app.debugmenu;

import O9.m_2;

import app.util.App;

public final class MenuItem2 implements MenuEntry {
    public final String title;
    public final String key;

    /**
     * Title and key are both required.
     */
    public MenuItem2(String str, String str2) {
        m_2.f(str, "title");
        m_2.f(str2, "key");
        this.title = str;
        this.key = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 item = (MenuItem2) obj;
        // Equality and hash use both fields, so one title with two keys gives two distinct items.
        return m_2.a(this.title, item.title) && m_2.a(this.key, item.key);
    }

    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31) + this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(title=");
        sb.append(this.title);
        sb.append(", key=");
        return App.buildString(sb, this.key, ")");
    }
}
