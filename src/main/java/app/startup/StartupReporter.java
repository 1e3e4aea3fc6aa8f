/*
 * For kind 0, run reports app startup time once per process. The duration is the current
 * UptimeClock reading minus StartupTimer.startTimeMillis, so that field must already hold the
 * start on the same clock. The AppStartup event carries the raw milliseconds and a
 * TimeRangeFormatter string. When the debug menu and its startup-toast setting are both on, the
 * same text is also shown as a toast and added to the performance category.
 */
package app.startup;

import app.debug.menu.DebugMenu;
import app.debug.menu.MenuCategory;

import app.timing.UptimeClock;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;
import analytics.CategoryBuilder;
import analytics.TimeRangeFormatter;
import analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsHub;

import java.util.Locale;

public final class StartupReporter implements Runnable {

    /**
     * Only 0 does any work; every other value makes run a no-op.
     */
    public final int kind;

    public StartupReporter(int kind) {
        this.kind = kind;
    }

    private final void reset() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The shared flag is set before the work starts, so later runs skip reporting
                // while it stays true.
                if (!StartupTimer.startupLogged) {
                    StartupTimer.startupLogged = true;
                    // For example, a start of 1000 and an uptime of 2500 give 1500 ms.
                    long uptimeMillis = UptimeClock.uptimeMillis() - StartupTimer.startTimeMillis;
                    AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();

                    AnalyticsParam[] params = new AnalyticsParam[2];
                    params[0] = new AnalyticsParam("time", uptimeMillis);
                    String format = TimeRangeFormatter.format(uptimeMillis, CategoryBuilder.class);
                    params[1] = new AnalyticsParam("timeRange", format);
                    AnalyticsEvent event = new AnalyticsEvent("AppStartup", params);
                    tracker.logEvent(event);
                    if (DebugMenu.isDebugMenuEnabled()) {
                        kotlin.properties.ObservableProperty observableProperty = DebugMenu.startupToastSetting;

                        // Index 3 of DebugMenu.properties is the KProperty passed to the setting's
                        // getValue. The Boolean cast unboxes, so a null value would throw.
                        kotlin.reflect.KProperty property = DebugMenu.properties[3];
                        if ((Boolean) observableProperty.getValue(DebugMenu.INSTANCE, property)) {
                            Locale locale = Locale.getDefault();
                            // Gives, for example, "Startup took 1500 ms", formatted with the
                            // default locale.
                            String message = String.format(locale, "Startup took %d ms", uptimeMillis);
                            StartupTimer.showToast(ApplicationDelegateBase.getInstance(), message);

                            MenuCategory category = DebugMenu.performanceCategory;
                            Intrinsics.checkNotNullParameter(category, "category");
                            // Records the same text as an item under the debug menu's performance
                            // category. The null arguments and 12 are passed as given.
                            DebugMenu.addSimpleItem(category, message, null, null, 12);
                        }
                    }
                }

                break;
            default:
                break;
        }
    }
}
