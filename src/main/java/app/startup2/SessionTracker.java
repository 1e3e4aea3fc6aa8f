/*
 * Activity lifecycle callback with two modes set by the constructor. Mode 0 handles only the first
 * created activity: it unregisters itself and, if the debug menu is enabled, runs a FirstDrawHook
 * for that window now, or on the window's first content change when no decor view exists yet. Mode
 * 1 tracks started activities and a persisted session_active flag, logging CrashDetected when a
 * new session finds the last one unclosed under the same version.
 */
package app.startup2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsHub;
import app.debug.menu.DebugMenu;
import app.logging2.LoggingSettings;
import app.lifecycle.ActivityLifecycleAdapter;
import app.startup.StartupReporter;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import analytics.AnalyticsEvent;
import platform.SharedPreferencesStorage;

public final class SessionTracker extends ActivityLifecycleAdapter {
    // 0 = first-draw startup hook, 1 = crash detection through a persisted session flag
    public final int kind;
    /**
     * Mode 0: primary is the ApplicationDelegateBase and secondary the StartupReporter; mode 1:
     * primary is the list of started activities and secondary the version string.
     */
    public final Object primary, secondary;

    public SessionTracker(ApplicationDelegateBase applicationDelegateBase, StartupReporter startupReporter) {
        super();
        this.kind = 0;
        this.primary = applicationDelegateBase;
        this.secondary = startupReporter;
    }

    public SessionTracker(String str) {
        this.kind = 1;
        this.secondary = str;
        this.primary = new ArrayList();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        switch (kind) {
            // Unregistering first means only the first activity created after registration is
            // handled, even when the debug menu is off.
            case 0:
                ((ApplicationDelegateBase) primary).unregisterActivityLifecycleCallbacks(this);
                if (DebugMenu.isDebugMenuEnabled()) {
                    Window window = activity.getWindow();
                    FirstDrawHook startupTask = new FirstDrawHook(window, (StartupReporter) secondary);
                    // peekDecorView returns null until the decor exists, so a non-null result lets
                    // the hook run immediately.
                    if (window.peekDecorView() != null) {
                        startupTask.run();
                    } else {
                        // Defer until the window content is set
                        WindowCallbackWrapper windowCallbackWrapper = new WindowCallbackWrapper(window.getCallback());
                        window.setCallback(windowCallbackWrapper);
                        windowCallbackWrapper.setPending(startupTask);
                    }
                }
                return;
            default:
                super.onActivityCreated(activity, bundle);
                return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                ArrayList arrayList = (ArrayList) primary;
                if (arrayList.isEmpty()) {
                    // Example with version "42": a clean run ends with the flag false, so nothing
                    // is logged; if the process dies while an activity is started the flag stays
                    // true, so the next start under "42" logs CrashDetected, while one under "43"
                    // does not.
                    SharedPreferencesStorage sharedPreferencesStorage = LoggingSettings.sink;
                    // A session still marked active for the same version means the previous run did not stop cleanly
                    if (sharedPreferencesStorage.getBoolean2("session_active", false) && Intrinsics.areEqual((String) secondary, sharedPreferencesStorage.getStringOrDefault("version_code", null))) {
                        AnalyticsHub.getInstance().getTracker().logEvent(new AnalyticsEvent("CrashDetected"));
                    }
                    sharedPreferencesStorage.putBoolean2("session_active", true);
                    sharedPreferencesStorage.putString2("version_code", (String) secondary);
                }
                arrayList.add(activity);
                return;
            default:
                super.onActivityStarted(activity);
                return;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                ArrayList arrayList = (ArrayList) primary;
                arrayList.remove(activity);
                if (arrayList.isEmpty()) {
                    LoggingSettings.sink.getClass();
                    // commit writes synchronously, so the cleared flag is stored by the time the
                    // last activity's stop returns.
                    SharedPreferencesStorage.getPreferences().edit().putBoolean("session_active", false).commit();
                    return;
                }
                return;
            default:
                super.onActivityStopped(activity);
                return;
        }
    }
}
