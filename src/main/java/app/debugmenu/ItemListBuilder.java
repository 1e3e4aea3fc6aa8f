/*
 * Mutable item collector handed to a category builder; each addItem appends a new MenuItem2 in
 * call order and keeps duplicates.
 */
package app.debugmenu;

import java.util.ArrayList;

public final class ItemListBuilder {
    public final ArrayList items = new ArrayList();

    public final void addItem(String str, String str2) {
        ArrayList arrayList = this.items;
        MenuItem2 item = new MenuItem2(str, str2);
        arrayList.add(item);
    }
}
