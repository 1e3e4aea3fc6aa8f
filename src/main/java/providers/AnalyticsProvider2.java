package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * An analytics service of the consent screen's list.
 */
public final class AnalyticsProvider2 extends Provider {
    public AnalyticsProvider2() {
        super("Firebase Crashlytics", "https://firebase.google.com/support/privacy");
    }
}
