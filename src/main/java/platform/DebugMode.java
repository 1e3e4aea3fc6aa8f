/*
 * Reports whether the running application was built debuggable, reading the flag from the
 * application's info once and caching the answer.
 */
package platform;

import analytics.AnalyticsHub;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class DebugMode extends AnalyticsHub {
    /**
     * Null until isDebuggable first runs; afterwards holds the cached result.
     */
    public Boolean debuggable;

    public final boolean isDebuggable() {
        if (this.debuggable == null) {
            // 2 is ApplicationInfo.FLAG_DEBUGGABLE
            this.debuggable = Boolean.valueOf((ApplicationDelegateBase.getInstance().getApplicationInfo().flags & 2) != 0);
        }
        return this.debuggable.booleanValue();
    }
}
