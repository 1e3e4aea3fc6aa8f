package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * An ad network of the consent screen's list: one whose adapter the app holds.
 */
public final class AdProvider3 extends Provider {
    public AdProvider3() {
        super("InMobi", "https://www.inmobi.com/privacy-policy");
    }
}
