package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * An ad network of the consent screen's list: one whose adapter the app holds.
 */
public final class AdProvider2 extends Provider {
    public AdProvider2() {
        super("Liftoff Vungle", "https://liftoff.io/privacy-policy/");
    }
}
