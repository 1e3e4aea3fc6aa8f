package app.rating

import android.animation.ValueAnimator
import android.view.ViewGroup
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import androidx.core.app.ActivityCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.logging2.LogEventsKt
import app.rating2.AnimationContinuationListener
import app.rating2.CancelAnimatorHandler
import app.ui.LayoutUpdateListener
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Records the FEEDBACK choice and expands the rating view to fill the content root. After the
 * animation ends, it replaces this screen with the feedback screen for the current rating.
 */
suspend fun EmpowerIssueSelectCoroutine(
    empowerRatingScreen: EmpowerRatingScreen,
    rating: Int,
) {

    empowerRatingScreen.run {
        with(ratingSettings) {
            preferences.putInt2(RatingValue.FEEDBACK.value, "RATING_USER_CHOICE")
            LogEventsKt.getLogger().logEvent(AnalyticsEvent("RatingEmpowerSelectIssueShow", AnalyticsParam.create(rating, "rating")))
            // Height animates from the view's current height to the height of the root's first
            // child.
            val availableHeight = view.height
            val fullHeight = (ActivityCompat.requireViewById<ViewGroup>(this@run, android.R.id.content)).getChildAt(0).height
            val anim = ValueAnimator.ofInt(availableHeight, fullHeight)

            anim.interpolator = FastOutSlowInInterpolator()
            anim.addUpdateListener(LayoutUpdateListener(this@run, 3))
            val startX = view.width
            val fullWidth = (ActivityCompat.requireViewById<ViewGroup>(this@run, android.R.id.content)).getChildAt(0).width
            // Width listener receives the remaining width as a delta: a 600-wide view in a
            // 1080-wide root grows by 480.
            val endX = fullWidth - startX
            anim.addUpdateListener(
                AnimationUpdateListener(
                    this@run,
                    startX,
                    endX,
                    0,
                ),
            )

            // Disabled so the button cannot be pressed again while the view expands.
            empowerRatingScreen.actionButton.isEnabled = false

            anim.start()
            // Wait until the expand animation has finished
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation(CancelAnimatorHandler(anim))
                anim.addListener(AnimationContinuationListener(continuation))
            }

            val ratingConfig = config
            // The current rating is appended as the last email parameter.
            val feedbackEmailParams = ratingConfig.emailParams.toMutableList().apply { add(currentRating.toString()) }
            val feedbackConfig = (application as FeedbackConfigProvider).feedbackConfig.run {
                FeedbackConfig(
                    stages,
                    appEmail,
                    theme,
                    ratingConfig.isDarkTheme,
                    feedbackEmailParams,
                    currentRating,
                    ratingConfig.purchaseConfig,
                    isSingleFeedbackStage,
                    ratingConfig.isVibrationEnabled,
                    ratingConfig.isSoundEnabled,
                    ratingConfig.isDebugMode,
                    true,
                    openEmailDirectly,
                )
            }

            FeedbackActivity.Companion.start(this@run, feedbackConfig)
            // No transition, and finish removes this screen, leaving only the feedback screen.
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
