/*
 * Shows a five-star rating screen as an activity whose settings arrive as a RatingConfig parcel
 * under "KEY_CONFIG". Tapping a star runs selectStar, which restyles the stars, face image, texts
 * and submit button, then passes the root and a new ContentTransition to E_2.a. The submit button
 * branches on selectedRating: with no choice it finishes; below the config's store threshold it
 * animates the header to the root's size while fading the content, then opens FeedbackActivity;
 * otherwise it launches goToStoreFlow. Back and the footer divider both run a spring animation on
 * the root and finish when it ends. With rating disabled the stars take no clicks and the fifth
 * star is selected automatically.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.animation.ValueAnimator
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope

import animation.doOnAnimationEnd
import animation.springAnimation

import b0.E_2

import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.R
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityRatingNewBinding
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider

import extensions.disabledRatingText
import extensions.resolveColor
import extensions.viewBinding

import J.q_2

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import logging.ErrorLogger

import systembars.SystemBarsHelper

import transitions.ContentTransition

import Z5.m_2

public class RatingScreenNew : BaseActivity(R.layout.activity_rating_new) {
    /**
     * Resolved lazily on first use in selectStar, which comes after setTheme, so the theme
     * attribute is read from the configured theme.
     */
    private val lowRatingColor by lazy { resolveColor(this, R.attr.ratingScreenTitleLowRatingColor) }
    private val highRatingColor by lazy { ContextCompat.getColor(this, R.color.color_accent) }

    private val binding by viewBinding(ActivityRatingNewBinding::class.java)

    /**
     * Holds the review prompt coroutine so that choosing five stars again while it is still active
     * does not launch a second one.
     */
    private var pendingJob: Job? = null

    /**
     * -1 means no star has been chosen yet; otherwise it is the tapped star's list index plus one,
     * from 1 to 5.
     */
    private var selectedRating = -1
    /**
     * The keys match selectedRating, and getValue throws for any other key, so lookups happen only
     * after a star has been chosen.
     */
    private val ratingContents: Map<Int, TooltipRenderer> = mapOf(
        1 to TooltipRenderer(R.drawable.img_rating_star1, R.string.rating_title_1),
        2 to TooltipRenderer(R.drawable.img_rating_star2, R.string.rating_title_2),
        3 to TooltipRenderer(R.drawable.img_rating_star3, R.string.rating_title_3),
        4 to TooltipRenderer(R.drawable.img_rating_star4, R.string.rating_title_4),
        5 to TooltipRenderer(R.drawable.svg_rating_star5, R.string.rating_title_5),
    )

    /**
     * The !! operator makes any read without this extra throw, so onCreate must finish before
     * touching config when the extra is absent.
     */
    private val config: RatingConfig by lazy { intent.getParcelableExtra<RatingConfig>("KEY_CONFIG")!! }

    private val edgeToEdgeHelper = SystemBarsHelper()

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // On API 23 a missing config is logged and the activity closes, but super.onCreate still
        // runs first because the framework throws SuperNotCalledException otherwise.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            if (!intent.hasExtra("KEY_CONFIG")) {
                ErrorLogger.log(IllegalStateException("No rating config in intent"))
                super.onCreate(savedInstanceState)
                finish()
                return
            }
        }
        if ((Build.VERSION.SDK_INT != Build.VERSION_CODES.O) && config.isPortraitOnly) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        C().E(if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        // The theme is set before super.onCreate so it is in place before any view is created.
        setTheme(config.themeResId)
        super.onCreate(savedInstanceState)
        val statusBar = config.isLightStatusBar
        val navigationBar = config.isLightNavigationBar
        edgeToEdgeHelper.setup(statusBar, navigationBar)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The footer divider acts as a close button and shares the back-press exit path.
        binding.footerDivider.setOnClickListener { onCloseClick() }

        if (!config.isRatingDisabled) {
            getStarViews().forEach { star -> star.setOnClickListener { onStarClick(it) } }
        }

        val header = binding.background

        val shapeBuilder = m_2()
        // Density times 16 turns 16 dp into pixels using the system display metrics; at density
        // 2.625 the builder receives 42 px in both calls.
        shapeBuilder.y(Resources.getSystem().displayMetrics.density * 16.0f)
        shapeBuilder.D(Resources.getSystem().displayMetrics.density * 16.0f)
        val shapeAppearanceModel = shapeBuilder.m()
        val backgroundDrawable = Z5.i_2(shapeAppearanceModel)

        // The header is filled with the preferenceContainerColor attribute, and
        // updateTransitionFrame later checks for this same Z5.i_2 type.
        backgroundDrawable.F(
            ColorStateList.valueOf(
                resolveColor(this, R.attr.preferenceContainerColor),
            ),
        )
        header.background = backgroundDrawable

        val starButton = binding.star5
        // The fireworks view is sized relative to the fifth star once it has been measured
        starButton.doOnLayout {
            // A 40 px star gives a 100 by 100 px fireworks view; toInt truncates, so a 41 px star
            // gives 102 px rather than 103.
            val animationView = binding.fireworks
            val animationLayoutParams = animationView.layoutParams as ViewGroup.LayoutParams

            animationLayoutParams.height = (starButton.height * 2.5f).toInt()
            animationLayoutParams.width = (starButton.width * 2.5f).toInt()

            animationView.layoutParams = animationLayoutParams
        }

        binding.submitButton.setOnClickListener { onContinueClick() }

        val rootView = binding.root
        // RootLayoutListener receives both the root and this activity, and it is invoked on the
        // root's global layout passes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            RootLayoutListener(
                rootView,
                this,
            ),
        )

        if (config.isRatingDisabled) {
            // The selection is posted so that it runs after the star has been laid out, and the
            // description is hidden because disabled mode uses messageText instead.
            binding.star5.post { selectFifthStar() }
            binding.ratingDescription.visibility = View.INVISIBLE
        }
    }

    /**
     * super is not called, so the activity closes only when the spring animation in slideOut ends.
     */
    override fun onBackPressed() {
        slideOut()
    }

    private fun onCloseClick() {
        slideOut()
    }

    private fun onContinueClick() {
        edgeToEdgeHelper.update()

        // With a threshold of 4, ratings 1 to 3 go to feedback and ratings 4 and 5 go to the store
        // flow.
        if (selectedRating == -1) {
            finish()
        } else if (selectedRating < config.storeRatingThreshold) {
            lifecycleScope.launch {
                // The button is disabled first so a second tap cannot start another animation;
                // when the animation ends, openFeedback starts the next screen and finishes this
                // one.
                disableSubmitButton()
                val animator = ValueAnimator.ofInt(binding.background.height, binding.root.height)
                addWidthAnimator(animator)
                animator.addUpdateListener { updateTransitionFrame(it) }
                animator.doOnEnd { openFeedback() }
                animator.start()
            }
        } else {
            // goToStoreFlow runs in lifecycleScope, so it is tied to this activity's lifecycle.
            lifecycleScope.launch { goToStoreFlow(this@RatingScreenNew) }
        }
    }

    private fun onStarClick(view: View) {
        edgeToEdgeHelper.update()
        selectStar(view)
    }

    private fun selectStar(view: View) {
        val newRating = getStarViews().indexOf(view) + 1
        // Tapping the already chosen star returns here, so styling, the transition and the review
        // prompt are not repeated.
        if (selectedRating == newRating) return
        selectedRating = newRating

        binding.rateText.visibility = View.GONE
        binding.faceText.visibility = View.VISIBLE

        val constraintSet = ConstraintSet()
        constraintSet.j(binding.root)
        constraintSet.G(
            R.id.titleText,
            ConstraintSet.BOTTOM,
        )
        constraintSet.G(
            R.id.feedbackView,
            ConstraintSet.VISIBLE,
        )

        // Chosen stars change inside a post, after the current message; for a rating of 2 they use
        // img_rating_big_star, and for 3 or more they use img_rating_active_big_star.
        getStarViews().take(selectedRating).forEach { star ->
            star.post {
                updateStarImage(star)
            }
        }

        // The remaining stars reset to inactive, with star 5 using its own drawable; for a rating
        // of 3 that means stars 4 and 5.
        getStarViews().takeLast(getStarViews().size - selectedRating).forEach { star ->
            star.setImageResource(
                if (star == binding.star5) R.drawable.img_rating_inactive_big_star5 else R.drawable.img_rating_inactive_big_star,
            )
        }

        if (selectedRating == 5) {
            // The review prompt starts only for five stars in enabled mode; the isActive != true
            // check also covers a job that is still null.
            if (!config.isRatingDisabled && pendingJob?.isActive != true) {
                pendingJob = lifecycleScope.launch { awaitReviewPrompt(this@RatingScreenNew) }
            }
        }

        if (!config.isRatingDisabled) {
            binding.faceImage.setImageResource(ratingContents.getValue(selectedRating).imageResId)
        } else {
            binding.faceImage.setImageResource(R.drawable.svg_rating_star5)
        }

        // Disabled mode puts the combined text into messageText, while enabled mode shows the
        // rating title in faceText.
        if (config.isRatingDisabled) {
            binding.messageText.text = TextUtils.concat(disabledRatingText(this), "\n", getString(R.string.external_review_subtitle))
        } else {
            val title = ratingContents.getValue(selectedRating).textResId
            binding.faceText.setText(title)
        }

        // Ratings 1 and 2 take the low color, and ratings 3 to 5 take the accent color.
        val titleColor = when (selectedRating) {
            1, 2 -> if (selectedRating < 3) lowRatingColor else highRatingColor
            else -> highRatingColor
        }
        binding.faceText.setTextColor(titleColor)

        val feedbackId: Int = if (selectedRating == 5) R.string.rating_feedback_text_5 else R.string.rating_feedback_text_1_4
        binding.ratingDescription.setText(feedbackId)

        val submitButtonTextId: Int = if (selectedRating == 5) R.string.rating_btn_go_to_store_text else R.string.submit_button
        binding.submitButton.setText(submitButtonTextId)
        binding.submitButton.setBackgroundColor(resolveColor(this, R.attr.colorOnSurface))
        binding.submitButton.setTextColor(Color.WHITE)

        // faceText was made visible above and is hidden again here in disabled mode.
        if (config.isRatingDisabled) {
            binding.faceText.visibility = View.GONE
            binding.messageText.visibility = View.VISIBLE
        }

        // The constraint set goes back to the root only after every view change, just before the
        // transition call.
        constraintSet.e(binding.root)
        val transition = ContentTransition()
        E_2.a(binding.root, transition)
    }

    /**
     * The order star1 to star5 defines each star's rating value through indexOf, and a new list is
     * built on every call.
     */
    private fun getStarViews(): List<ImageView> =
        listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)

    private fun selectFifthStar() {
        selectStar(binding.star5)
    }

    /**
     * It reads selectedRating when the posted block runs, by which time the new value is already
     * set.
     */
    private fun updateStarImage(star: ImageView) {
        star.setImageResource(if (selectedRating > 2) R.drawable.img_rating_active_big_star else R.drawable.img_rating_big_star)
    }

    private fun slideOut() {
        // The header height in pixels is passed to c, and finish runs from the animation-end
        // callback.
        val offset = binding.background.height.toFloat()
        springAnimation(binding.root, q_2.q).also { anim ->
            doOnAnimationEnd(anim) { finish() }
        }.c(offset)
    }

    private fun openFeedback() {
        // The config tags are copied and the rating is appended as a string, so tags ["home"] with
        // rating 3 become ["home", "3"].
        val extras = config.tags.toMutableList()
        extras.add(selectedRating.toString())

        // The cast throws ClassCastException unless the application implements
        // FeedbackConfigProvider; copy keeps the app's feedback config and overrides the theme,
        // tags, rating, screen, system bar and event fields.
        val feedbackConfig = (application as FeedbackConfigProvider).getFeedbackConfig()
        val screenConfig = config.screenConfig

        val args = feedbackConfig.copy(
            isDarkTheme = config.isDarkTheme,
            tags = extras,
            rating = selectedRating,
            screenConfig = screenConfig,
            isLightStatusBar = config.isLightStatusBar,
            isLightNavigationBar = config.isLightNavigationBar,
            eventIds = config.eventIds,
        )
        FeedbackActivity.start(this@RatingScreenNew, args)
        // Passing 0 for both arguments suppresses the default activity switch animation after the
        // header has grown.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun addWidthAnimator(valueAnimator: ValueAnimator) {
        val widthBefore = binding.background.width
        // widthAfter is the gap, not the final width: with a 300 px header and a 400 px root, the
        // width is 300 at fraction 0, 350 at 0.5 and 400 at 1.
        val widthAfter = binding.root.width - widthBefore
        valueAnimator.addUpdateListener { animator: ValueAnimator ->
            val header: View = binding.background
            val params: ConstraintLayout.LayoutParams =
                header.layoutParams as ConstraintLayout.LayoutParams
            params.P = ConstraintLayout.LayoutParams.UNSET
            params.width =
                widthBefore + (widthAfter * animator.animatedFraction).roundToInt()
            header.layoutParams = params
        }
    }

    /**
     * Runs on every frame of the same animator as addWidthAnimator; the height follows the
     * animated int while the listed views fade, for example to alpha 0.6 at fraction 0.4.
     */
    private fun updateTransitionFrame(valueAnimator: ValueAnimator) {
        val header: View = binding.background
        val params = header.layoutParams as ConstraintLayout.LayoutParams
        params.j = ConstraintLayout.LayoutParams.UNSET
        params.height = valueAnimator.animatedValue as Int
        header.layoutParams = params
        val elements = listOf<View>(
            *getStarViews().toTypedArray(),
            binding.faceImage,
            binding.faceText,
            binding.rateText,
            binding.ratingDescription,
        )
        elements.forEach { view -> view.alpha = 1 - valueAnimator.animatedFraction }
        val background = binding.background.background
        // G receives the inverse fraction only while the header background is still the Z5.i_2
        // type set in onCreate.
        if (background is Z5.i_2) {
            background.G(1 - valueAnimator.animatedFraction)
        }
    }

    private fun disableSubmitButton() {
        // Nothing in the code shown enables the button again, so it stays disabled until the
        // activity finishes.
        binding.submitButton.isEnabled = false
    }

    companion object
}
