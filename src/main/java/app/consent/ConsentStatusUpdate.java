/*
 * Runs when the consent info update succeeds, logging how long it took and then branching on the
 * consent status. For an already obtained status it cancels the timeout and reports
 * ALREADY_OBTAINED, running onConsentReady only when no stored IAB purpose consent is refused. For
 * a required status it starts loading the form, with ConsentFlowCallback kinds 2 and 3 handling
 * load success and failure. Any other status cancels the timeout, reports NOT_REQUIRED and runs
 * all providers.
 */
package app.consent;

import android.os.Handler;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import ads.providers.ProviderRegistry;
import app.ads.activity.PresenterStateHandler;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import analytics.CategoryBuilder;
import app.analytics.ParamFactory;
import app.fetch.DelegatingCallback;
import app.logging2.LogEventsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ConsentStatusUpdate implements Function0 {
    /**
     * System.nanoTime() taken by requestConsent just before the info update request.
     */
    public final long startTime;
    public final ConsentManager owner;

    public ConsentStatusUpdate(long j, ConsentManager consentManager) {
        this.startTime = j;
        this.owner = consentManager;
    }

    @Override
    public final Object invoke() {
        // Milliseconds since the request: 350,000,000 ns elapsed gives 350.
        long elapsedSince = (System.nanoTime() - this.startTime) / 1000000L;
        ConsentManager consentManager = this.owner;
        int repeatCount = consentManager.settings.repeatCount();
        AnalyticsParam[] analyticsParamArr = new AnalyticsParam[2];
        String create = ParamFactory.create(elapsedSince, CategoryBuilder.class);
        analyticsParamArr[0] = new AnalyticsParam("timeRange", create);
        analyticsParamArr[1] = new AnalyticsParam("type", String.valueOf(repeatCount));
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("GoogleConsentStatusUpdate", analyticsParamArr);
        LogEventsKt.getLogger().logEvent(analyticsEvent);
        ConsentInformation consentInformation = consentManager.consentInformation;
        int consentStatus = consentInformation.getConsentStatus();
        Handler handler = consentManager.handler;
        ConsentStateListener consentFlowListener = consentManager.flowListener;
        // 3: consent already obtained, 2: consent required
        if (consentStatus == 3) {
            String string = PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance())
                    .getString("IABTCF_PurposeConsents", "empty");
            // No '0' means no purpose was refused: "1111" runs onConsentReady while "1011" does
            // not; a missing key yields "empty", which holds no '0', so it also runs.
            if (string == null || !StringsKt.contains((CharSequence) string, '0', false)) {
                consentManager.onConsentReady();
            }
            // Cancels the pending TimeoutRunnable before reporting, so TIMEOUT cannot follow this
            // state.
            handler.removeCallbacksAndMessages(null);
            ((PresenterStateHandler) consentFlowListener).handleState(ConsentState.ALREADY_OBTAINED, consentManager.timedOut);
        } else if (consentInformation.getConsentStatus() == 2) {
            int repeatCount2 = consentManager.settings.repeatCount();
            LogEventsKt.getLogger().logEvent(new AnalyticsEvent("GoogleConsentFormRequest", new AnalyticsParam("type", String.valueOf(repeatCount2))));
            // The handler is not cleared here: the timeout keeps running while the form loads, and
            // the form-loaded branch cancels it only if it has not fired yet.
            UserMessagingPlatform.loadConsentForm(consentManager.activity, new DelegatingCallback(new ConsentFlowCallback(consentManager, 2), 6), new DelegatingCallback(new ConsentFlowCallback(consentManager, 3), 7));
        } else {
            handler.removeCallbacksAndMessages(null);
            ((PresenterStateHandler) consentFlowListener).handleState(ConsentState.NOT_REQUIRED, consentManager.timedOut);
            // Providers run here and after a completed form, but not in the ALREADY_OBTAINED
            // branch above.
            ProviderRegistry.runAll();
        }
        return Unit.INSTANCE;
    }
}
