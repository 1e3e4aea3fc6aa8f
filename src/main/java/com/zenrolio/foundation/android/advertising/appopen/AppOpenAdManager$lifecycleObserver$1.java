/*
 * A lifecycle observer that, on each start of the observed owner, hands AppOpenAdManager's current
 * activity to showAdIfAvailable if that activity is non-null and implements AppOpenAdHost.
 */
package com.zenrolio.foundation.android.advertising.appopen;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import adhost.AppOpenAdHost;

import ads.AppOpenAdManager;

public final class AppOpenAdManager$lifecycleObserver$1 implements DefaultLifecycleObserver {
    // Offers an app-open ad to the current activity if it opts in.
    @Override
    public final void onStart(LifecycleOwner owner) {
        Activity activity = AppOpenAdManager.currentActivity;
        if (activity == null) {
            return;
        }
        // Activities that don't implement AppOpenAdHost are skipped, so only opted-in screens ever
        // get an ad on start.
        if (activity instanceof AppOpenAdHost) {
            AppOpenAdManager.showAdIfAvailable(activity);
        }
    }
}
