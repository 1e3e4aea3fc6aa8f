/*
 * Routes consent events back into a ConsentManager through one Function1, with the kind given at
 * construction choosing the branch; every branch returns Unit. The resume branch shows a form that
 * was held back earlier, and the destroy branch tears down handler work, the network callback and
 * the activity filter. The form-loaded branch logs the load time, stores the form and shows it
 * unless the timeout already fired. The failure branches log, cancel the pending timeout, report
 * FAILED_TO_LOAD and then wait for the network. ConsentManager builds kinds 0, 1 and 4, and
 * ConsentStatusUpdate builds kinds 2 and 3.
 */
package app.consent;

import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.ads.activity.PresenterStateHandler;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import analytics.CategoryBuilder;
import app.analytics.ParamFactory;
import app.logging2.LogEventsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type serving five consent events, chosen by kind: 0 and 1 are lifecycle callbacks,
 * 2 is form loaded, 4 is consent info update error, and anything else is form error.
 */
public final class ConsentFlowCallback implements Function1 {
    /**
     * Selects the branch in invoke; kind 3 has no case of its own and takes the default form-error
     * branch.
     */
    public final int kind;
    public final ConsentManager owner;

    public ConsentFlowCallback(ConsentManager consentManager, int i) {
        this.kind = i;
        this.owner = consentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        long elapsedSince;
        switch (this.kind) {
            case 0:
                // Kind 0 runs on every resume: a form kept after the timeout (consentForm set,
                // consentGranted false) is shown now with placement "after".
                Intrinsics.checkNotNullParameter((LifecycleOwner) obj, "it");
                if (!ConsentManager.consentGranted) {
                    ConsentForm consentForm = this.owner.consentForm;
                    if (consentForm != null) {
                        this.owner.showConsentForm("after");
                        break;
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((LifecycleOwner) obj, "it");
                ConsentManager consentManager = this.owner;
                // Kind 1 runs on destroy; clearing the handler drops a pending TimeoutRunnable so
                // it cannot report afterwards, and the allow-all filter is removed in case a form
                // was still open.
                consentManager.handler.removeCallbacksAndMessages(null);
                consentManager.unregisterNetworkCallback();
                UnwantedStartActivityDetector.getInstance().filters.remove(consentManager.showCallback);
                break;
            case 2:
                ConsentForm consentForm2 = (ConsentForm) obj;
                Intrinsics.checkNotNullParameter(consentForm2, "form");
                ConsentManager consentManager2 = this.owner;
                Long timeMark = consentManager2.requestTime;
                // requestTime is set by requestConsent; a null here throws instead of producing a
                // time.
                Intrinsics.checkNotNull(timeMark);
                // Nanoseconds to milliseconds, measured from the start of requestConsent rather
                // than from the form request: 1,800,000,000 ns gives 1800.
                elapsedSince = (System.nanoTime() - timeMark) / 1000000L;
                int repeatCount = consentManager2.settings.repeatCount();
                AnalyticsParam[] analyticsParamArr = new AnalyticsParam[2];
                String create = ParamFactory.create(elapsedSince, CategoryBuilder.class);
                analyticsParamArr[0] = new AnalyticsParam("timeRange", create);
                analyticsParamArr[1] = new AnalyticsParam("type", String.valueOf(repeatCount));
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("GoogleConsentFormLoad", analyticsParamArr);
                LogEventsKt.getLogger().logEvent(analyticsEvent);
                // The form is stored before the timeout check so that, when the timeout has
                // already fired, the resume branch can still show it later.
                consentManager2.consentForm = consentForm2;
                if (!consentManager2.timedOut) {
                    // The timeout has not fired yet, so it is cancelled and the form is shown at
                    // once with placement "before".
                    consentManager2.handler.removeCallbacksAndMessages(null);
                    consentManager2.showConsentForm("before");
                    break;
                }
                break;
            case 4: {
                // The consent info update failed: the same report as a form error, logged as a
                // status error.
                Intrinsics.checkNotNullParameter((FormError) obj, "it");
                ConsentManager evaluator = this.owner;
                LogEventsKt.getLogger().logEvent(new AnalyticsEvent("GoogleConsentStatusError", new AnalyticsParam("type", String.valueOf(evaluator.settings.repeatCount()))));
                evaluator.handler.removeCallbacksAndMessages(null);
                ((PresenterStateHandler) evaluator.flowListener).handleState(ConsentState.FAILED_TO_LOAD, evaluator.timedOut);
                // Registering the network callback lets a network becoming available post the next
                // step through NetworkReadyCallback.
                evaluator.registerNetworkCallback();
                break;
            }
            default:
                Intrinsics.checkNotNullParameter((FormError) obj, "it");
                ConsentManager consentManager3 = this.owner;
                int repeatCount2 = consentManager3.settings.repeatCount();
                AnalyticsParam[] analyticsParamArr2 = new AnalyticsParam[1];
                analyticsParamArr2[0] = new AnalyticsParam("type", String.valueOf(repeatCount2));
                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("GoogleConsentFormError", analyticsParamArr2);
                LogEventsKt.getLogger().logEvent(analyticsEvent2);
                // Same handling as kind 4 but logged as a form error; this branch also receives
                // kind 3, the form-load failure from ConsentStatusUpdate.
                consentManager3.handler.removeCallbacksAndMessages(null);
                ConsentStateListener consentFlowListener = consentManager3.flowListener;
                boolean z = consentManager3.timedOut;
                ((PresenterStateHandler) consentFlowListener).handleState(ConsentState.FAILED_TO_LOAD, z);
                consentManager3.registerNetworkCallback();
                break;
        }
        return Unit.INSTANCE;
    }
}
