package appinfo;

import android.content.Context;

/**
 * The app's name as the launcher shows it (the application label).
 */
public final class AppNames {
    private AppNames() {
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
