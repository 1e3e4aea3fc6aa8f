/*
 * Starts user feedback from an activity either as a prefilled email or as the feedback screen,
 * then logs an analytics event. The config comes from the argument or, when that is null, from the
 * application delegate acting as FeedbackConfigProvider. With openEmailDirectly set, a
 * FeedbackReport supplies the subject and body of an email intent to appEmail. Otherwise
 * FeedbackActivity is started for a result with the config attached.
 */
package app.feedback2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.logging2.LogEventsKt
import app.result.FragmentArgumentDelegate
import app.util.ActivityLauncher
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider

object FeedbackLauncher {

    /**
     * Request code handed to startActivityForResult, so the feedback screen's result comes back
     * tagged with it.
     */
    private const val REQUEST_CODE = 5917

    @JvmStatic
    fun showFeedback(activity: FragmentActivity, config: FeedbackConfig? = null) {
        // Any failure here, such as the delegate not implementing FeedbackConfigProvider, is
        // routed to throwMissingProvider.
        val config = runCatching {
            config ?: (ApplicationDelegateBase.getInstance() as FeedbackConfigProvider).feedbackConfig
        }.getOrElse { ActivityLauncher.throwMissingProvider(FeedbackConfigProvider::class.java) }
        if (config.openEmailDirectly) {
            val report = FeedbackReport(activity, -1, "", config.emailParams as List<String>, config.rating, "")
            val intent = FragmentArgumentDelegate.createEmailIntent(
                config.appEmail,
                report.subject,
                report.buildBody(),
            )
            ActivityLauncher.launch(activity, intent)
        } else {
            val intent = Intent(activity, FeedbackActivity::class.java)
            intent.putExtra("KEY_CONFIG", config)
            // lets the start-activity detector pass this intent through
            UnwantedStartActivityDetector.getInstance()
            intent.putExtra("allow_start_activity", true)
            activity.startActivityForResult(intent, REQUEST_CODE, null)
        }
        // A rating of -1 logs a plain screen-open event; any other rating, e.g. 4, logs
        // RatingSelectIssueShow with rating=4.
        val event = if (config.rating == -1) {
            AnalyticsEvent("FeedbackScreenOpen")
        } else {
            AnalyticsEvent("RatingSelectIssueShow", AnalyticsParam("rating", config.rating))
        }
        LogEventsKt.logEvent(event)
    }
}
