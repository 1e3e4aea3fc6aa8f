/*
 * Static state shared with StartupReporter: the start uptime, a flag that keeps the startup report
 * to one per process, and a tracking flag. It also has a short toast helper.
 */
package app.startup;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class StartupTimer {
    public static long startTimeMillis;
    public static boolean startupLogged;
    public static boolean trackingEnabled;

    public static void showToast(ApplicationDelegateBase context, String message) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show();
    }
}
