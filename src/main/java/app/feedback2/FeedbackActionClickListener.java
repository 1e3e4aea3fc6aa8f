/*
 * Handles clicks on the feedback screen's buttons, with the action code chosen at construction
 * picking the behavior. Codes 0 and 2 apply the selected option, and any other unhandled code acts
 * like back. Code 1 completes rating: it emits a completion event, logs the chosen issue, opens an
 * email with the feedback report and closes the activity.
 */
package app.feedback2;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import app.logging2.LogEventsKt;
import app.result.FragmentArgumentDelegate;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import androidx.core.text.HtmlCompat;
import app.bus.RatingEventBus;
import app.rating.RatingCompleted;
import kotlin.jvm.internal.Intrinsics;
import app.util.ActivityLauncher;

import java.util.Locale;

public final class FeedbackActionClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackActionClickListener(FeedbackActivity feedbackActivity, int action) {
        this.action = action;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first notifies the activity's helper of the click, except case 1, which
        // emits the rating completion event first.
        switch (this.action) {
            case 0: {
                this.activity.helper.notifyClick();
                FeedbackActivity feedbackActivity = this.activity;
                feedbackActivity.handleSelectedOption();
                return;
            }
            case 1: {
                FeedbackActivity feedbackActivity = this.activity;
                RatingEventBus.INSTANCE.getEvents().tryEmit(RatingCompleted.INSTANCE);
                feedbackActivity.helper.notifyClick();
                // -1 means no option was selected, so the issue event is skipped but the email is
                // still sent.
                if (feedbackActivity.selectedOptionId != -1) {
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    Configuration configuration = feedbackActivity.getResources().getConfiguration();
                    // Resolves the option text under an English configuration, so the logged issue
                    // is the same whatever the UI language.
                    Configuration englishConfiguration = new Configuration(configuration);
                    englishConfiguration.setLocale(locale);
                    Context englishContext = feedbackActivity.createConfigurationContext(englishConfiguration);
                    Intrinsics.checkNotNullExpressionValue(englishContext, "createConfigurationContext(...)");
                    String string = englishContext.getString(feedbackActivity.selectedOptionId);
                    // fromHtml strips markup from the resource text so the event carries plain
                    // text.
                    String issue = HtmlCompat.fromHtml(string, 0).toString();
                    Intrinsics.checkNotNullParameter(issue, "issue");
                    LogEventsKt.getLogger().logEvent(new AnalyticsEvent("RatingSendFeedbackClick", new AnalyticsParam("issue", issue)));
                }
                // Uses the activity's current selection and typed text, plus the report info,
                // extras and recipient from its config.
                FeedbackReport feedbackReport = new FeedbackReport(feedbackActivity, feedbackActivity.selectedOptionId, feedbackActivity.feedbackText, feedbackActivity.getConfig().reportInfo, feedbackActivity.getConfig().reportExtras, null, 32, null);
                ActivityLauncher.launch(feedbackActivity, FragmentArgumentDelegate.createEmailIntent(feedbackActivity.getConfig().recipient, feedbackReport.getSubject(), feedbackReport.buildBody()));
                feedbackActivity.finish();
                return;
            }
            case 2: {
                FeedbackActivity feedbackActivity = this.activity;
                feedbackActivity.helper.notifyClick();
                feedbackActivity.handleSelectedOption();
                return;
            }
            default: {
                FeedbackActivity feedbackActivity = this.activity;
                feedbackActivity.helper.notifyClick();
                feedbackActivity.onBackPressed();
                return;
            }
        }
    }
}
