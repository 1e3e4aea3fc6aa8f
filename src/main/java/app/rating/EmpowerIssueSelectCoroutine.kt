/*
 * Records that the user took the feedback path, grows the rating card to fill the screen, then
 * opens the feedback flow and closes the rating screen. Two update listeners share one animator.
 * The lambda sets the card's height and fades its contents. AnimationUpdateListener in mode 0 sets
 * the card's width. The coroutine suspends until AnimationContinuationListener resumes it, so
 * feedback opens only after the expansion. If the coroutine is cancelled while it waits, the
 * animator is passed to CancelAnimatorHandler.
 */
package app.rating

import android.animation.ValueAnimator
import android.view.ViewGroup
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.logging2.LogEventsKt
import app.rating2.AnimationContinuationListener
import app.rating2.CancelAnimatorHandler
import app.feedback2.FeedbackLauncher
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider
import com.zenrolio.foundation.android.userinteraction.feedback.TitledStage
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The rating argument is used only in the analytics event; the feedback config uses the screen's
 * currentRating.
 */
suspend fun EmpowerIssueSelectCoroutine(
    empowerRatingScreen: EmpowerRatingScreen,
    rating: Int,
) {

    empowerRatingScreen.run {
        with(getAlgorithm()) {
            // RatingHelper.showRatingIfNeeded reads this key later and reports app_rated true only
            // for RATE_APP.
            preferences.putInt2(RatingValue.FEEDBACK.value, "RATING_USER_CHOICE")
            LogEventsKt.getLogger().logEvent(AnalyticsEvent("RatingEmpowerSelectIssueShow", AnalyticsParam.create(rating, "rating")))
            val availableHeight = getBackground().height
            // The target height comes from the first child of the activity's content frame, the
            // root of its layout.
            val fullHeight = (ActivityCompat.requireViewById<ViewGroup>(this@run, android.R.id.content)).getChildAt(0).height
            val anim = ValueAnimator.ofInt(availableHeight, fullHeight)

            anim.interpolator = FastOutSlowInInterpolator()
            anim.addUpdateListener { animator ->
                // The card grows to the animated height while its content fades out: at fraction
                // 0.25 the views are at alpha 0.75.
                val card = getBackground()
                val cardParams = card.layoutParams as ConstraintLayout.LayoutParams
                // Drops the card's topToBottom constraint so that the explicit height alone sizes
                // it while it grows.
                cardParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                cardParams.height = animator.animatedValue as Int
                card.layoutParams = cardParams
                // The stars, face, text containers, indicator and button fade together. Each lazy
                // property is forced and cast to View on every frame.
                val fadingViews = (getStarViews() as List<View>) +
                    listOf(faceImage, rateTextContainer, ratingDescriptionContainer, fiveStarIndicator)
                        .map { (it as Lazy<*>).value as View } + getButton()
                for (fadingView in fadingViews) {
                    fadingView.alpha = 1 - animator.animatedFraction
                }
                (card.background as? MaterialShapeDrawable)?.interpolation = 1 - animator.animatedFraction
            }
            val startX = getBackground().width
            val fullWidth = (ActivityCompat.requireViewById<ViewGroup>(this@run, android.R.id.content)).getChildAt(0).width
            // endX is the extra width, because AnimationUpdateListener adds it to startX. A
            // 600-pixel card in a 1080-pixel root gets endX 480 and ends at 1080.
            val endX = fullWidth - startX
            anim.addUpdateListener(
                AnimationUpdateListener(
                    this@run,
                    startX,
                    endX,
                    0,
                ),
            )

            // The button takes no presses while the card expands and the screen closes.
            empowerRatingScreen.getButton().isEnabled = false

            anim.start()
            // Wait until the expand animation has finished
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation { CancelAnimatorHandler(anim).invoke(it) }
                anim.addListener(AnimationContinuationListener(continuation))
            }

            val ratingConfig = getConfig()
            // Copies the config's email params and appends the current rating as the last entry;
            // the config's own list is left as it was.
            val feedbackEmailParams = (ratingConfig.emailParams as List<String>).toMutableList().apply { add(currentRating.toString()) }
            val feedbackConfig = (application as FeedbackConfigProvider).feedbackConfig.run {
                FeedbackConfig(
                    stages as Map<Int, TitledStage>,
                    appEmail,
                    theme,
                    ratingConfig.isDarkTheme,
                    feedbackEmailParams,
                    currentRating,
                    ratingConfig.purchaseInput,
                    isSingleFeedbackStage,
                    ratingConfig.isVibrationEnabled,
                    ratingConfig.isSoundEnabled,
                    openEmailDirectly,
                    true,
                    ratingConfig.forcePortraitOrientation,
                )
            }

            FeedbackLauncher.showFeedback(this@run, feedbackConfig)
            // Passing 0 and 0 turns off the window transition, so the expanded card gives way to
            // the feedback screen with no extra animation.
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
