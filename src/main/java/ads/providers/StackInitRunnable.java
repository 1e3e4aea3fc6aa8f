/*
 * Wraps a task so that it can run with or without a one-time startup report. Mode 0 runs the task
 * at once. Any other mode first checks the debug menu: when the menu is enabled and its
 * startup-ads setting is on, it reports the elapsed startup time as a toast and as a performance
 * menu item, then runs the task.
 */
package ads.providers;

import app.debug.menu.DebugMenu;
import app.debug.menu.MenuCategory;
import app.startup.StartupTimer;
import app.timing.UptimeClock;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class StackInitRunnable implements Runnable {
    public final int mode;
    public final app.flow.Runnable task;

    public StackInitRunnable(app.flow.Runnable runnable, int i) {
        this.mode = i;
        this.task = runnable;
    }

    // Mode 0 only runs the task; other modes first report the ads stack startup time once.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.task.run();
                break;
            default:
                if (DebugMenu.isDebugMenuEnabled()) {
                    if (((Boolean) DebugMenu.startupAdsSetting.getValue(DebugMenu.INSTANCE, DebugMenu.properties[4])).booleanValue() && !StartupTimer.trackingEnabled) {
                        // Set before reporting, and shared statically, so later runs of any
                        // instance skip the report.
                        StartupTimer.trackingEnabled = true;
                        Object[] objArr = new Object[1];
                        // For example, a start of 1000 and an uptime of 1850 give 850, shown as
                        // "Ads stack initialization took 850 ms".
                        objArr[0] = Long.valueOf(UptimeClock.uptimeMillis() - StartupTimer.startTimeMillis);
                        String format = String.format(Locale.getDefault(), "Ads stack initialization took %d ms", objArr);
                        StartupTimer.showToast(ApplicationDelegateBase.getInstance(), format);
                        MenuCategory menuCategory = DebugMenu.performanceCategory;
                        Intrinsics.checkNotNullParameter(menuCategory, "category");
                        DebugMenu.addTitledItem(menuCategory, format, null, null);
                    }
                }
                this.task.run();
                break;
        }
    }
}
