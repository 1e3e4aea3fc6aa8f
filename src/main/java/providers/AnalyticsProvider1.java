package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * An analytics service of the consent screen's list.
 */
public final class AnalyticsProvider1 extends Provider {
    public AnalyticsProvider1() {
        super("Google Analytics for Firebase", "https://policies.google.com/privacy");
    }
}
