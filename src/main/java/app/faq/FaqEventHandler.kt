/*
 * Turns values from the FAQ screen flows into UI actions on the wrapped FaqActivity. Each
 * FeedbackEvent either swaps the visible fragment, sends a feedback email, shows the rating or
 * purchase flow, opens the help URL, or finishes the activity with a result. Only the how-to,
 * feedback and troubleshooting openings also log a named AnalyticsEvent. The handler holds no
 * state besides its two constructor values. Config, application and launchers are read from the
 * activity or from singletons on each call, so one instance can serve a whole flow.
 */
package app.faq

import android.net.Uri
import android.content.Intent
import analytics.AnalyticsHub
import app.analytics.AnalyticsEvent
import app.feedback.FeedbackEvent
import app.feedback.FeatureRequestSent
import app.feedback.OpenFeatureRequest
import app.feedback.OpenFeedback
import app.feedback.OpenFeedbackDefault
import app.feedback.OpenHelpCenter
import app.feedback.OpenHowToAll
import app.feedback.OpenHowToGuides
import app.feedback.OpenIssueTroubleshooting
import app.feedback.OpenIssuesAll
import app.feedback.OpenPurchase
import app.feedback.OpenRating
import app.feedback.OpenSubscriptionHowTo
import app.feedback.SendFeedback
import app.feedback2.FeedbackReport
import app.logging2.LogEventsKt
import app.logging.LogLevel
import app.logging.LoggerFactory
import app.purchase.PurchaseApplication
import app.purchase.createPurchaseConfig
import app.rating.RatingHelper
import app.result.FragmentArgumentDelegate
import app.util.ActivityLauncher
import app.util.filterByTag
import screens.CameFromScreen
import com.zenrolio.audio.editor.AudioEditorApp
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity
import com.zenrolio.foundation.android.userinteraction.faq.databinding.ActivityFaqBinding
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.feedback.FeedbackFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.HowToAllFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.HowToPopularFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssuesAllFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssuesPopularFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToAllFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.request.FeatureRequestFragment
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles values from FAQ screen flows. With kind 0 each value must be a toolbar title String; any
 * other kind expects FeedbackEvent values. A value of the wrong type fails its cast with an exception.
 */
class FaqEventHandler(
    private val activity: FaqActivity,
    private val kind: Int,
) : FlowCollector<Any> {

    /**
     * Dispatches on kind first and then on the event's runtime type, so a handler built with kind
     * 0 never reaches the event branches.
     */
    override suspend fun emit(value: Any) {
        when (kind) {
            // Fetches the view binding from the activity's first delegated property and writes the
            // value straight into the toolbar title.
            0 -> {
                (activity.binding.getValue(activity, FaqActivity.`$$delegatedProperties`[0]) as ActivityFaqBinding).toolbar.title = value as String
            }
            else -> {
                val event = value as FeedbackEvent
                // The first three branches log an analytics event after showing their fragment;
                // none of the later branches log anything.
                when (event) {
                    is OpenHowToGuides -> {
                        activity.showFragment(HowToPopularFragment())
                        val domain = AnalyticsEvent("HowToGuidesOpen")
                        LogEventsKt.logEvent(domain)
                    }
                    is OpenFeedback -> {
                        val sourceType = event.cameFrom
                        // The event's source screen is copied into the fragment before it is
                        // shown.
                        val fragment = FeedbackFragment().apply { cameFrom = sourceType }
                        activity.showFragment(fragment)
                        val domain = AnalyticsEvent("FaqSendFeedbackClick")
                        LogEventsKt.logEvent(domain)
                    }
                    is OpenIssueTroubleshooting -> {
                        activity.showFragment(IssuesPopularFragment())
                        val domain = AnalyticsEvent("IssueTroubleshootingOpen")
                        LogEventsKt.logEvent(domain)
                    }
                    is OpenFeatureRequest -> {
                        activity.showFragment(FeatureRequestFragment())
                        return
                    }
                    is OpenSubscriptionHowTo -> {
                        activity.showFragment(SubscriptionHowToAllFragment())
                        return
                    }
                    is SendFeedback -> {
                        val feedbackText = event.userInput
                        val sourceType = event.cameFrom
                        // Picks the email parameters by source screen. For example, a message sent
                        // from ISSUES passes the tag ISS to filterByTag. The when lists the four
                        // CameFromScreen values and has no else branch.
                        val sections = when (sourceType) {
                            CameFromScreen.HOW_TO_GUIDES -> activity.getConfig().emailParams.filterByTag("HOTO")
                            CameFromScreen.ISSUES -> activity.getConfig().emailParams.filterByTag("ISS")
                            CameFromScreen.FEATURE_REQUEST -> activity.getConfig().emailParams.filterByTag("REQ")
                            CameFromScreen.OTHER -> activity.getConfig().emailParams.filterByTag("OTH")
                        }
                        // The report combines the user's text with the chosen sections. The
                        // OpenFeedbackDefault branch below uses the same call shape with an empty
                        // message.
                        val feedback = FeedbackReport(activity, -1, feedbackText, sections, -1, "")
                        val messageBody = feedback.buildBody()
                        val messageSubject = feedback.getSubject()
                        // The subject and body from the report go to the address in the activity
                        // config's feedbackEmail.
                        val intent = FragmentArgumentDelegate.createEmailIntent(
                            activity.getConfig().feedbackEmail, messageSubject, messageBody
                        )
                        // Starting the email app can throw, for example when no activity handles
                        // the intent. The failure is logged both to the local logger and to the
                        // analytics hub, so the collector keeps running.
                        try {
                            UnwantedStartActivityDetector.getInstance()
                            intent.putExtra("allow_start_activity", true)
                            activity.startActivityForResult(intent, 4069)
                        } catch (e: Throwable) {
                            LoggerFactory.create("IntentActivityUtils", LogLevel.Info)
                                .logErrorWithCause("Failed to start intent", e)
                            AnalyticsHub.getInstance().logger
                                .logError("Failed to start intent", e)
                        }
                        return
                    }
                    is OpenRating -> {
                        // Casting the application to AudioEditorApp throws if it is another type.
                        // The rating config is copied with copyWithDarkTheme(null), and
                        // RatingHelper decides whether to show it.
                        val ratingConfig =
                            (activity.application as AudioEditorApp).ratingConfig.copyWithDarkTheme(
                                null
                            )
                        RatingHelper.showRatingIfNeeded(activity, ratingConfig)
                        return
                    }
                    is OpenPurchase -> {
                        val themeResId = activity.getConfig().subscribeThemeResId
                        // A non-zero subscribeThemeResId always ends in ClassCastException, so
                        // only zero reaches the purchase launcher.
                        if (themeResId != 0) {
                            // The application is not a subscription config provider, so this cast fails.
                            throw ClassCastException()
                        } else {
                            val app = activity.application as PurchaseApplication
                            val purchaseConfig = createPurchaseConfig(app.purchaseConfigProvider)
                            // Rebuilds the purchase config with the theme taken from the FAQ
                            // config's purchaseThemeResId. The other listed values are copied from
                            // the config created just above.
                            val newConfig = PurchaseConfig(purchaseConfig.product, purchaseConfig.supportSummaryRes,
                                purchaseConfig.firstTitle, purchaseConfig.firstSummary, purchaseConfig.supportSummary,
                                purchaseConfig.placement, activity.getConfig().purchaseThemeResId,
                                purchaseConfig.noInternetDialogTheme, purchaseConfig.isDarkTheme,
                                purchaseConfig.hapticFeedbackEnabled, purchaseConfig.soundFeedbackEnabled,
                                purchaseConfig.imageRes, purchaseConfig.orientationLock
                            )
                            activity.purchaseLauncher.launch(newConfig)
                            return
                        }
                    }
                    is OpenHowToAll -> {
                        activity.showFragment(HowToAllFragment())
                        return
                    }
                    is OpenIssuesAll -> {
                        activity.showFragment(IssuesAllFragment())
                        return
                    }
                    is OpenHelpCenter -> {
                        // Parses externalHelpUrl and lets ActivityLauncher start whatever app
                        // handles ACTION_VIEW for it.
                        val uri = Uri.parse(activity.getConfig().externalHelpUrl)
                        val intent = Intent("android.intent.action.VIEW", uri)
                        ActivityLauncher.launch(activity, intent)
                        return
                    }
                    is FeatureRequestSent -> {
                        // Finishes with RESULT_OK (-1), and the KEY_FROM_REQUEST_FEATURE extra
                        // flags the result as coming from a sent feature request. The fade pair
                        // replaces the default exit animation.
                        val intent = Intent()
                        intent.putExtra("KEY_FROM_REQUEST_FEATURE", true)
                        activity.setResult(-1, intent)
                        activity.finish()
                        activity.overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        return
                    }
                    is OpenFeedbackDefault -> {
                        // Reads the config from the global application instance instead of the
                        // activity, and the cast to AudioEditorApp throws for any other
                        // application type. The cast of emailParams can check only that it is a
                        // List, not its element type.
                        val feedbackConfig =
                            (ApplicationDelegateBase.getInstance() as AudioEditorApp).feedbackConfig
                        val sections = feedbackConfig.emailParams as List<String>
                        val feedback = FeedbackReport(activity, -1, "", sections, -1, "")
                        val messageSubject = feedback.getSubject()
                        val messageBody = feedback.buildBody()
                        val intent = FragmentArgumentDelegate.createEmailIntent(
                            feedbackConfig.appEmail, messageSubject, messageBody
                        )
                        // Unlike SendFeedback, this branch launches through ActivityLauncher
                        // without its own try/catch. Being the last branch, it needs no return.
                        ActivityLauncher.launch(activity, intent)
                    }
                }
            }
        }
    }
}
