/*
 * Delegates everything to the wrapped context and adds one static appName field that all instances
 * share.
 */
package app.context2;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {

    public static String appName;

    public AppContextWrapper(Context context) {
        super(context);
    }
}
