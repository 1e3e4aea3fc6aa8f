package com.zenrolio.foundation.android;

import androidx.lifecycle.F_2;
import androidx.lifecycle.f_2;

import app.launch.LaunchTracker;
import app.notifications.NotificationStatus;
import app.platform.AnalyticsHub;

/**
 * Lifecycle observer that counts application launches and records whether notifications are
 * enabled.
 */
class ApplicationDelegateBase$1 implements f_2 {

    public final ApplicationDelegateBase application;

    public ApplicationDelegateBase$1(ApplicationDelegateBase applicationDelegateBase) {
        this.application = applicationDelegateBase;
    }

    @Override
    public final void g(F_2 owner) {
        ApplicationDelegateBase applicationDelegateBase = this.application;
        LaunchTracker launchTracker = applicationDelegateBase.launchCounter;
        // Each call adds one to the stored launch count, so 4 becomes 5.
        int lastLaunchCount = launchTracker.getLaunchCount() + 1;
        launchTracker.storage.setInt(lastLaunchCount, "application.launchCount");
        boolean areEnabled = NotificationStatus.from(applicationDelegateBase).areEnabled();
        // Stored as the string "true" or "false".
        AnalyticsHub.getInstance().getUsageLogger().setProperty("notifications_enabled", String.valueOf(areEnabled));
    }
}
