/*
 * Handles a Boolean activity result for the feedback screen, with the action code set at
 * construction. Code 0 logs whether a purchase happened, and every code finishes the activity when
 * the result is true. A null result throws in either branch.
 */
package app.feedback2;

import androidx.activity.result.ActivityResultCallback;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import app.logging2.LogEventsKt;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResultCallback implements ActivityResultCallback {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity feedbackActivity, int action) {
        this.action = action;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        FeedbackActivity feedbackActivity = this.activity;
        int action = this.action;
        Boolean bool = (Boolean) obj;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                LogEventsKt.logEvent(new AnalyticsEvent("RatingOpenPurchaseScreen", new AnalyticsParam("purchased", Boolean.valueOf(booleanValue))));
                if (booleanValue) {
                    feedbackActivity.finish();
                    return;
                }
                return;
            }
            default: {
                if (bool.booleanValue()) {
                    feedbackActivity.finish();
                    return;
                }
                return;
            }
        }
    }
}
