/*
 * Keeps a shared map from app actions to lists of Runnables; runCallbacks runs only the list
 * stored under GoToAppStore, in list order.
 */
package app.actions;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class ActionCallbacks {
    public static final LinkedHashMap callbacksByAction = new LinkedHashMap();

    public static final void runCallbacks() {
        // A missing key runs nothing; a value that is not a List of Runnables fails the casts.
        List callbacks = (List) callbacksByAction.get(AppAction.GoToAppStore);
        if (callbacks != null) {
            for (Runnable runnable : (Iterable<Runnable>) callbacks) {
                runnable.run();
            }
        }
    }
}
