package app.feedback2;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import app.flow3.MutableEventFlow;
import app.logging2.LogEventsKt;
import app.result.FragmentArgumentDelegate;
import events.AnalyticsEvent;
import events.AnalyticsParam;
import markup.HtmlText;
import rating.RatingEvents;
import runtime.Intrinsics;
import utils.ActivityLauncher;

import java.util.Locale;

/**
 * One listener class serves several buttons, chosen by action. Actions 0 and 2 advance through
 * handleSelectedOption, 1 sends the report, and any other value acts as back.
 */
public final class FeedbackActionClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackActionClickListener(FeedbackActivity feedbackActivity, int action) {
        this.action = action;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.activity.helper.notifyClick();
                FeedbackActivity feedbackActivity = this.activity;
                feedbackActivity.handleSelectedOption();
                return;
            }
            case 1: {
                FeedbackActivity feedbackActivity = this.activity;
                MutableEventFlow events = RatingEvents.events;
                ContentResolverProvider contentResolverProvider = ContentResolverProvider.INSTANCE;
                RatingEvents.events.emit(contentResolverProvider);
                feedbackActivity.helper.notifyClick();
                // -1 means no option was chosen, so the issue is logged only when one was.
                if (feedbackActivity.selectedOptionId != -1) {
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    Configuration configuration = feedbackActivity.getResources().getConfiguration();
                    // The option text is resolved under an English configuration so the logged
                    // issue is the same whatever the device language.
                    Configuration englishConfiguration = new Configuration(configuration);
                    englishConfiguration.setLocale(locale);
                    Context englishContext = feedbackActivity.createConfigurationContext(englishConfiguration);
                    Intrinsics.checkNotNullExpressionValue(englishContext, "createConfigurationContext(...)");
                    String string = englishContext.getString(feedbackActivity.selectedOptionId);
                    // Strips HTML markup from the resource string before logging it.
                    String issue = HtmlText.fromHtml(string, 0).toString();
                    Intrinsics.checkNotNullParameter(issue, "issue");
                    LogEventsKt.getLogger().log(new AnalyticsEvent("RatingSendFeedbackClick", new AnalyticsParam("issue", issue)));
                }
                // The report is sent through a send intent to the configured recipient, and then
                // the activity finishes, so this action runs at most once per activity.
                FeedbackReport feedbackReport = new FeedbackReport(feedbackActivity, feedbackActivity.selectedOptionId, feedbackActivity.feedbackText, feedbackActivity.getConfig().reportInfo, feedbackActivity.getConfig().reportExtras, null, 32, null);
                ActivityLauncher.launch(feedbackActivity, FragmentArgumentDelegate.createSendIntent(feedbackActivity.getConfig().recipient, feedbackReport.getSubject(), feedbackReport.buildBody()));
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
