package providers;

import com.zenrolio.foundation.android.userconsent.Provider;

/**
 * An ad network of the consent screen's list: one whose adapter the app holds.
 */
public final class AdProvider4 extends Provider {
    public AdProvider4() {
        super("Digital Turbine (Fyber)", "https://www.digitalturbine.com/privacy-policy");
    }
}
