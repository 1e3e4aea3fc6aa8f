/*
 * Process-start observer that increments the stored launch count and records whether notifications
 * are enabled as an analytics user property.
 */
package com.zenrolio.foundation.android;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.launch.LaunchTracker;
import androidx.core.app.NotificationManagerCompat;

import analytics.AnalyticsHub;

class ApplicationDelegateBase$1 implements DefaultLifecycleObserver {

    public final ApplicationDelegateBase application;

    public ApplicationDelegateBase$1(ApplicationDelegateBase applicationDelegateBase) {
        this.application = applicationDelegateBase;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ApplicationDelegateBase applicationDelegateBase = this.application;
        LaunchTracker launchTracker = applicationDelegateBase.launchCounter;
        // The stored count is read and incremented, for example 4 becomes 5, and is written back
        // under "application.launchCount".
        int lastLaunchCount = launchTracker.getLaunchCount() + 1;
        launchTracker.preferences.putInt2(lastLaunchCount, "application.launchCount");
        // Checked on every start, so the property follows changes the user makes in system
        // settings.
        boolean areEnabled = NotificationManagerCompat.from(applicationDelegateBase).areNotificationsEnabled();
        AnalyticsHub.getInstance().getUsageLogger().setProperty("notifications_enabled", String.valueOf(areEnabled));
    }
}
