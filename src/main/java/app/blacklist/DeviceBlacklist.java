/*
 * Answers whether the current device is in a process-wide set of device keys. The key is computed
 * once, on first access, by a ServiceFactory, and the set lookup matches on DeviceKey equality of
 * brand and device.
 */
package app.blacklist;

import java.util.HashSet;

import app.logging2.LogEventsKt;
import app.provider.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DeviceBlacklist {
    public static boolean reported;
    public static final Lazy currentKey = LazyKt.lazy(new ServiceFactory(3));
    public static final HashSet blacklist = new HashSet<>();

    // Reports the blacklisted device only once per process.
    public static final boolean isBlacklisted() {
        boolean zContains = blacklist.contains((DeviceKey) currentKey.getValue());
        if (zContains && !reported) {
            reported = true;
            LogEventsKt.logEvent("DeviceInAdsBlacklist");
        }
        return zContains;
    }
}
