package app.debug.menu;

import menuitems.BaseMenuItem;

public final class DateMenuItem extends BaseMenuItem {
    /**
     * Hands value to the base class before callback, swapping their order.
     */
    public DateMenuItem(String name, N9.l_2 callback, Object value) {
        super(name, value, callback);
    }
}
