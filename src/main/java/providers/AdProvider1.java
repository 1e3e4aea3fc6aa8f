package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * An ad network of the consent screen's list: one whose adapter the app holds.
 */
public final class AdProvider1 extends Provider {
    public AdProvider1() {
        super("Google AdMob", "https://policies.google.com/privacy");
    }
}
