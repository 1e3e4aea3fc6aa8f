/*
 * Immutable menu entry pairing a display title with a key, with value equality on both fields.
 */
package app.debugmenu;

import kotlin.jvm.internal.Intrinsics;


public final class MenuItem2 implements MenuEntry {
    public final String title;
    public final String key;

    /**
     * Both arguments are checked at once, so a null title or key fails here with an exception
     * naming the parameter, not later in hashCode.
     */
    public MenuItem2(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "key");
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
        return Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.key, item.key);
    }

    @Override
    public final int hashCode() {
        // Same two fields as equals; for example, title "A" and key "k" give 65 * 31 + 107 = 2122.
        return (this.title.hashCode() * 31) + this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(title=");
        sb.append(this.title);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(")");
        return sb.toString();
    }
}
