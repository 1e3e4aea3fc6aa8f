package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * An ad network of the consent screen's list: one whose adapter the app holds.
 */
public final class AdProvider5 extends Provider {
    public AdProvider5() {
        super("Meta Audience Network", "https://www.facebook.com/privacy/policy");
    }
}
