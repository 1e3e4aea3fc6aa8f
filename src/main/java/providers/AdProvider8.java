package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * A placeholder in the consent screen's list of 13 ad partners; the code names no network for it.
 */
public final class AdProvider8 extends Provider {
    public AdProvider8() {
        super("Ad partner 8", "https://policies.google.com/technologies/partner-sites");
    }
}
