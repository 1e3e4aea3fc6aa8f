/*
 * Finds an AppMode by its key with a linear scan over AppMode.ENTRIES, returning the first match.
 */
package app.diagnostics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppModeParser {
    public AppModeParser(DefaultConstructorMarker defaultConstructorMarker) {
    }

    // Falls back to IN_APP when no entry has the given key.
    public static AppMode findByKey(String str) {
        H9.b_2 entries = AppMode.ENTRIES;
        entries.getClass();
        A9.d_2 iterator = new A9.d_2(entries);
        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!((AppMode) obj).key.equals(str));
        AppMode appMode = (AppMode) obj;
        return appMode == null ? AppMode.IN_APP : appMode;
    }
}
