/*
 * BaseMenuItem subclass; the constructor only reorders arguments for super.
 */
package app.debug.menu;

import menuitems.BaseMenuItem;

public final class TextMenuItem<T> extends BaseMenuItem<T> {
    public TextMenuItem(String name, kotlin.jvm.functions.Function1 callback, T value) {
        super(name, value, callback);
    }
}
