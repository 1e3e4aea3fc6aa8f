/*
 * Keeps AppOpenAdManager.currentActivity on the most recently started activity, leaves it
 * unchanged while an ad is showing, and clears it when that same activity stops.
 */
package ads;

import app.lifecycle.ActivityLifecycleAdapter;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentActivityTracker extends ActivityLifecycleAdapter {
    @Override
    public final void onActivityStarted(Activity activity) {
        if (!AppOpenAdManager.showing) {
            AppOpenAdManager.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (Intrinsics.areEqual(AppOpenAdManager.currentActivity, activity)) {
            AppOpenAdManager.currentActivity = null;
        }
    }
}
