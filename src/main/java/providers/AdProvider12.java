package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * A placeholder in the consent screen's list of 13 ad partners; the code names no network for it.
 */
public final class AdProvider12 extends Provider {
    public AdProvider12() {
        super("Ad partner 12", "https://policies.google.com/technologies/partner-sites");
    }
}
