/*
 * Handles clicks on the feature request screen, using a single listener class for two actions
 * chosen by actionType. Type 0 opens feedback marked as coming from the feature request screen.
 * Any other type logs the currently selected feature under its English label as an analytics
 * event, then submits a sent-request event. On both paths triggerFeedback is called on the
 * fragment before the feedback view model receives its event.
 */
package app.featurerequest;

import android.content.Context;
import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.feedback.FeatureRequestSent;
import app.feedback.FeedbackViewModel;
import app.feedback.OpenFeedback;
import screens.CameFromScreen;
import app.logging2.LogEventsKt;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature.FeatureScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.request.FeatureRequestFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import locale.AppLocale;

public final class FeatureRequestClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the open-feedback action; every other value selects the send-request
     * action.
     */
    public final int actionType;
    public final FeatureRequestFragment fragment;

    public FeatureRequestClickListener(FeatureRequestFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeatureRequestFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                {
                    fragment.triggerFeedback();
                    ((FeedbackViewModel) fragment.feedbackViewModel.getValue())
                            .submit(new OpenFeedback(CameFromScreen.FEATURE_REQUEST));
                    return;
                }
            default:
                {
                    // Log the selected feature by its English name, then submit the request
                    int selectedFeature = ((Number) ((FeatureSelectionViewModel) fragment.selectionViewModel.getValue())
                            .selection.getValue()).intValue();
                    AppLocale appLocale = AppLocale.getInstance();
                    Context context = fragment.requireContext();
                    int featureRequestId = ((Number) ((FeatureScreenConfig) ((Lazy) fragment.featureConfig).getValue())
                            .featureRequests.get(selectedFeature)).intValue();
                    // The label is resolved in English rather than the current locale.
                    // checkNotNull throws NullPointerException if no string comes back, so a null
                    // label is never logged.
                    String feature = appLocale.getStringInEnglish(context, featureRequestId);
                    Intrinsics.checkNotNull(feature);
                    AnalyticsEvent event = new AnalyticsEvent("FeatureRequest", new AnalyticsParam("feature", feature));
                    LogEventsKt.getLogger().logEvent(event);
                    fragment.triggerFeedback();
                    ((FeedbackViewModel) fragment.feedbackViewModel.getValue()).submit(FeatureRequestSent.INSTANCE);
                    return;
                }
        }
    }
}
