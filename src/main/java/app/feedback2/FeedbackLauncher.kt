package app.feedback2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.logging2.EventLogger
import app.result.FragmentArgumentDelegate
import app.ui.ActivityLauncher
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig

object FeedbackLauncher {

    /**
     * Request code for starting the feedback screen, used to match its result.
     */
    private const val REQUEST_CODE = 5917

    @JvmStatic
    fun showFeedback(activity: FragmentActivity, config: FeedbackConfig? = null) {
        // An explicit config wins; otherwise the application delegate must implement
        // FeedbackConfigProvider, and a failed cast is reported as a missing interface.
        val config = runCatching {
            config ?: (ApplicationDelegateBase.getInstance() as FeedbackConfigProvider).feedbackConfig
        }.getOrElse { ActivityLauncher.throwMissingInterface(FeedbackConfigProvider::class.java) }
        if (config.openEmailDirectly) {
            val report = FeedbackReport(activity, emailParams = config.emailParams,
                rating = config.rating)
            val intent = FragmentArgumentDelegate.createEmailIntent(
                config.appEmail,
                report.subject,
                report.buildBody(),
            )
            ActivityLauncher.startEmail(activity, intent)
        } else {
            val intent = Intent(activity, FeedbackActivity::class.java)
            intent.putExtra("KEY_CONFIG", config)
            // lets the start-activity detector pass this intent through
            UnwantedStartActivityDetector.getInstance()
            intent.putExtra("allow_start_activity", true)
            activity.startActivityForResult(intent, REQUEST_CODE, null)
        }
        // A rating of -1 logs the plain screen-open event; any other rating is sent as a
        // parameter.
        val event = if (config.rating == -1) {
            AnalyticsEvent("FeedbackScreenOpen")
        } else {
            AnalyticsEvent("RatingSelectIssueShow", AnalyticsParam.create(config.rating, "rating"))
        }
        EventLogger.getInstance().logEvent(event)
    }
}
