/*
 * Handles the consent form closing by removing the allow-all activity filter and the stored form,
 * then reporting the result to the flow listener. A dismissal error logs
 * GoogleConsentFormErrorShow and reports FAILED_TO_SHOW. Otherwise it runs onConsentReady, sets
 * the shared consentGranted flag, and logs agreed or disagreed according to DelayHelper.isAgreed.
 * It then reports CONSENT_GRANTED or CONSENT_DENIED and runs all providers.
 */
package app.consent;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ads.providers.ProviderRegistry;
import app.ads.activity.PresenterStateHandler;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.logging2.LogEventsKt;
import app.util.DelayHelper;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager owner;

    public ConsentFormDismissListener(ConsentManager consentManager) {
        this.owner = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager consentManager = this.owner;
        consentManager.getClass();
        UnwantedStartActivityDetector.getInstance().filters.remove(consentManager.showCallback);
        // Clearing the form keeps the resume branch from showing the same form again.
        consentManager.consentForm = null;
        if (formError != null) {
            int repeatCount = consentManager.settings.repeatCount();
            AnalyticsParam[] analyticsParamArr = new AnalyticsParam[1];
            analyticsParamArr[0] = new AnalyticsParam("type", String.valueOf(repeatCount));
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("GoogleConsentFormErrorShow", analyticsParamArr);
            LogEventsKt.getLogger().logEvent(analyticsEvent);
            ((PresenterStateHandler) consentManager.flowListener).handleState(ConsentState.FAILED_TO_SHOW, false);
            return;
        }
        consentManager.onConsentReady();
        // Set even when the user disagreed, so the resume branch stops reshowing; showConsentForm
        // still checks DelayHelper.isAgreed before skipping a form.
        ConsentManager.consentGranted = true;
        boolean isAgreed = DelayHelper.isAgreed();
        int repeatCount2 = consentManager.settings.repeatCount();
        String str = isAgreed ? "GoogleConsentFormAgreed" : "GoogleConsentFormDisagreed";
        AnalyticsParam[] analyticsParamArr2 = new AnalyticsParam[1];
        // The type logged here is one less than the stored count: a stored 2 logs "1".
        analyticsParamArr2[0] = new AnalyticsParam("type", String.valueOf(repeatCount2 - 1));
        AnalyticsEvent analyticsEvent2 = new AnalyticsEvent(str, analyticsParamArr2);
        LogEventsKt.getLogger().logEvent(analyticsEvent2);
        ((PresenterStateHandler) consentManager.flowListener).handleState(isAgreed ? ConsentState.CONSENT_GRANTED : ConsentState.CONSENT_DENIED, false);
        ProviderRegistry.runAll();
    }
}
