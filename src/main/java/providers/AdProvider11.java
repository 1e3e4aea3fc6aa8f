package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * A placeholder in the consent screen's list of 13 ad partners; the code names no network for it.
 */
public final class AdProvider11 extends Provider {
    public AdProvider11() {
        super("Ad partner 11", "https://policies.google.com/technologies/partner-sites");
    }
}
