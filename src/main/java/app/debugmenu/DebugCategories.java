/*
 * Fixed list of three debug menu categories (Dialogs, Error dialogs and Toasts), each built by a
 * DispatchFunction with its own index 0, 1 or 2.
 */
package app.debugmenu;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DebugCategories {
    /**
     * Each Category2 runs its builder while this field is set up, so the items exist once a
     * DebugCategories is created.
     */
    public final List categories = CollectionsKt.listOf(new MenuEntry[]{new Category2("Dialogs", new DispatchFunction(0)), new Category2("Error dialogs", new DispatchFunction(1)),
            new Category2("Toasts", new DispatchFunction(2))});

    static {
        new DefaultsMarker(null);
    }
}
