/*
 * Handles the privacy options form closing. It removes the activity filter, logs any dismissal
 * error with its message, and runs all registered providers only on a clean close.
 */
package app.consent;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ads.providers.ProviderRegistry;
import app.ads.activity.PresenterStateHandler;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.logging2.LogEventsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles the privacy options form closing. No ConsentState is reported here.
 */
public final class PrivacyFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager owner;
    public final PresenterStateHandler listener;

    public PrivacyFormDismissListener(ConsentManager consentManager, PresenterStateHandler presenterStateHandler) {
        this.owner = consentManager;
        this.listener = presenterStateHandler;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager consentManager = this.owner;
        consentManager.getClass();
        // Removed on both paths so the allow-all filter does not outlive the form.
        UnwantedStartActivityDetector.getInstance().filters.remove(consentManager.showCallback);
        if (formError != null) {
            String message = formError.getMessage();
            // A null message throws here instead of being logged.
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            LogEventsKt.getLogger().logEvent(new AnalyticsEvent("GooglePrivacyFormErrorShow", new AnalyticsParam("error", message)));
            // An error ends the handler here, so providers do not run.
            return;
        }
        String string = PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance())
                .getString("IABTCF_PurposeConsents", "empty");
        if (string != null) {
            StringsKt.contains((CharSequence) string, '0', false);
        }
        this.listener.presenter.getClass();
        // Providers run only after a dismissal without error.
        ProviderRegistry.runAll();
    }
}
