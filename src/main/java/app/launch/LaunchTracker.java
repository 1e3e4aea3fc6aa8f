/*
 * Updates launch history in a key-value store each time an instance is built. The first-launch
 * time and first installed version are written once. A version change stores the old version and
 * the upgrade time, and logs a VersionUpdate event only when an old version existed.
 * getLaunchCount only reads the stored count and defaults to 0, since this class never writes it.
 */
package app.launch;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;

import app.prefs.KeyValueStore;

import analytics.AnalyticsHub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LaunchTracker implements LaunchInfo {
    public final KeyValueStore preferences;
    public final TimeSource timeSource;

    public LaunchTracker() {
        // Uses the application-wide services store and a new DefaultTimeSource.
        this(ApplicationDelegateBase.getServices(), new DefaultTimeSource());
    }

    @Override
    public int getLaunchCount() {
        // Throws NullPointerException if the time source is null; the source is not otherwise read
        // here.
        this.timeSource.getClass();
        return this.preferences.getInt2(0, "application.launchCount");
    }

    public LaunchTracker(KeyValueStore services, TimeSource timeSource) {
        this.preferences = services;
        this.timeSource = timeSource;
        // A stored 0 means no first launch yet, so the time is written once and later
        // constructions keep it.
        if (services.getLong2("application.firstLaunchTime", 0L) == 0) {
            services.putLong2("application.firstLaunchTime", System.currentTimeMillis());
        }

        String versionName = ApplicationDelegateBase.getInstance().getVersionName();
        String stringOrDefault = services.getStringOrDefault("application.version", null);
        // Runs on a first install, where the stored value is null, and on any change. For example,
        // stored 1.2 with running 1.3 writes version 1.3, prev_version 1.2 and the current
        // upgradeDate.
        if (!versionName.equals(stringOrDefault)) {
            services.putString2("application.version", versionName);
            services.putString2("application.prev_version", stringOrDefault);
            services.putLong2("application.upgradeDate", new Date().getTime());
            // Skips the event when there was no earlier version, so a first install is not
            // reported as an upgrade. The type parameter is the new version and context is today's
            // date as dd/MM/yyyy.
            if (stringOrDefault != null && !stringOrDefault.isEmpty()) {
                AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
                AnalyticsParam[] params = new AnalyticsParam[2];
                params[0] = new AnalyticsParam("type", versionName);
                Locale locale = Locale.getDefault();
                String format = new SimpleDateFormat("dd/MM/yyyy", locale).format(new Date());
                params[1] = new AnalyticsParam("context", format);
                AnalyticsEvent event = new AnalyticsEvent("VersionUpdate", params);
                tracker.logEvent(event);
            }
        }

        // Written only once. It prefers prev_version when one is returned and otherwise records
        // the running version name.
        if (!services.contains("application.firstInstalledVersion")) {
            String prevVersion = services.getStringOrDefault("application.prev_version", null);
            if (prevVersion != null) {
                services.putString2("application.firstInstalledVersion", prevVersion);
            } else {
                services.putString2("application.firstInstalledVersion", ApplicationDelegateBase.getInstance().getVersionName());
            }
        }
    }
}
