package app.debugmenu;

import A9.s_2;

import java.util.List;

public final class DebugCategories {
    /**
     * List order follows the array: Dialogs, then Error dialogs, then Toasts.
     */
    public final List categories = s_2.d(new MenuEntry[]{new Category2("Dialogs", new CategoryContent(0)), new Category2("Error dialogs", new CategoryContent(1)),
            new Category2("Toasts", new CategoryContent(2))});

    static {
        new DefaultsMarker(null);
    }
}
