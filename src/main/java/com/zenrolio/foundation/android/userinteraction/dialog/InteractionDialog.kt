/*
 * Shows a configurable dialog or bottom sheet as an activity with a transparent window background.
 * The config parcel read from the launching intent drives night mode, theme, orientation,
 * placement, close controls and the content view built by config.data. onCreate applies the theme
 * before super.onCreate, then positions contentContainer by display mode and hooks an enter
 * animator to the root child. Back presses go through animateOut, which stops the confetti and
 * springs the root out before ConfettiOrFinishAction runs. finish returns resultIntent and emits
 * DialogClosed on the shared events flow, pairing with the DialogOpened emitted on first creation.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import app.dialog.ConfettiOrFinishAction
import app.dialog.DialogButtonClickListener
import app.dialog.DialogEnterAnimator
import app.dialog.DisplayMode
import app.dialog.InsetsPaddingApplier
import views.applyWindowInsets
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.view.updateLayoutParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.BaseActivity
import app.choose.DimensionUtils
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import app.compat.TaggedWrapper
import haptics.ClickFeedback

class InteractionDialog : BaseActivity(R.layout.activity_interaction_dialog) {

    /**
     * Returned with RESULT_OK from finish, so the result carries no data unless something assigns
     * this first.
     */
    @JvmField var resultIntent: Intent? = null

    /**
     * These views are looked up on first access, so they must not be read before the layout is
     * set. NONE skips synchronization, so access is expected from one thread.
     */
    private val confettiView by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<KonfettiView>(this, R.id.konfetti)
    }
    private val closeButtonContainer by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<View>(this, R.id.close_button_container)
    }
    val contentContainer by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<FrameLayout>(this, R.id.content_container)
    }
    /**
     * Read from the launching intent under a fixed key. checkNotNull throws IllegalStateException
     * if the extra is missing, and the first access is at the top of onCreate.
     */
    val config: InteractionDialogConfig by lazy {
        checkNotNull(
            IntentCompat.getParcelableExtra(
                intent,
                "com.zenrolio.foundation.android.userinteraction.EXTRA_CONFIG",
                InteractionDialogConfig::class.java
            )
        )
    }

    @JvmField val configuration = ClickFeedback()
    /**
     * The cast assumes ConfettiOrFinishAction with argument 0 returns a ParticleSystem. animateOut
     * passes it to confettiView.stop, so backing out creates it if nothing did earlier.
     */
    val confettiHolder by lazy { ConfettiOrFinishAction(this, 0).invoke() as ParticleSystem }

    /**
     * The result and the DialogClosed event are set before super.finish. tryEmit returns without
     * suspending.
     */
    override fun finish() {
        setResult(RESULT_OK, resultIntent)

        InteractionDialogEvents.events.tryEmit(DialogClosed)

        super.finish()
    }

    /**
     * Back does not finish at once; finishing is left to the exit animation's end listener.
     */
    override fun onBackPressed() {
        animateOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null showTitleDivider forces the local night mode (true gives night, false gives
        // day) before the theme is set. Null leaves the mode to the system.
        config.showTitleDivider?.let { isDark ->
            delegate.localNightMode =
                if (isDark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        }

        // setTheme must come before super.onCreate so the inflated layout uses config.styleResId.
        setTheme(config.styleResId)

        // Full-screen dialogs are locked to sensor portrait, except on API level O, where the
        // request is skipped.
        if (config.fullScreen && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        super.onCreate(savedInstanceState)

        // This runs only on first creation, so recreation after a configuration change does not
        // emit DialogOpened again.
        if (savedInstanceState == null) {
            InteractionDialogEvents.events.tryEmit(DialogOpened)
        }

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        configuration.configure(
            this,
            config.showButtonDivider,
            config.showCloseIcon
        )

        // Landscape always uses DIALOG whatever config.layoutType says. animateOut repeats this
        // rule, so both places must change together.
        val layoutType = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayMode.DIALOG
        } else {
            config.layoutType
        }
        // Only sheets get insets padding on the content container.
        if (layoutType == DisplayMode.SHEET) {
            applyWindowInsets(contentContainer, InsetsPaddingApplier(0))
        }
        val newBackgroundId = when (layoutType) {
            DisplayMode.DIALOG -> R.drawable.redist_interaction_dialog_background
            DisplayMode.SHEET -> R.drawable.redist_interaction_sheet_background
        }
        contentContainer.background = checkNotNull(ContextCompat.getDrawable(this, newBackgroundId))

        // All four constraints are cleared first so no earlier anchor survives. DIALOG then
        // centers in the parent, while SHEET pins only start, end and bottom, so it sits at the
        // bottom edge.
        contentContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            startToStart = ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.UNSET

            when (layoutType) {
                DisplayMode.DIALOG -> {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                DisplayMode.SHEET -> {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }

            // A landscape dialog fills its constraints up to a maximum width and keeps top and
            // bottom margins.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && layoutType == DisplayMode.DIALOG) {
                matchConstraintMaxWidth = DimensionUtils.dimensionToPixelsInt(500f, 1)
                width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                topMargin = DimensionUtils.dimensionToPixelsInt(20f, 1)
                bottomMargin = DimensionUtils.dimensionToPixelsInt(20f, 1)
            } else {
                // When the smallest screen width is above 600dp, the content gets the fixed width
                // redist_content_max_width and is centered. Otherwise dialogs get equal side
                // margins and sheets span the full width.
                if (resources.configuration.smallestScreenWidthDp > 600) {
                    width = resources.getDimensionPixelSize(R.dimen.redist_content_max_width)
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    val horizontalMargin = when (layoutType) {
                        DisplayMode.DIALOG -> DimensionUtils.dimensionToPixelsInt(24f, 1)
                        DisplayMode.SHEET -> 0
                    }
                    marginStart = horizontalMargin
                    marginEnd = horizontalMargin
                }
            }
        }

        // The root child under android.R.id.content is the view that animates in and out. The
        // enter animator is a global layout listener, so it is called after layout, when sizes are
        // known.
        val childView = (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)

        childView.viewTreeObserver.addOnGlobalLayoutListener(
            DialogEnterAnimator(
                childView,
                layoutType,
                this
            )
        )

        // The outside-tap listener is attached only when the config is cancelable.
        if (config.cancelable) {
            findViewById<View>(R.id.touch_outside)!!.setOnClickListener(DialogButtonClickListener(this, 0))
        }
        // Close button visibility follows config.closeOnTouchOutside, and its click listener is
        // set only when the button is shown.
        closeButtonContainer.visibility = if (config.closeOnTouchOutside) View.VISIBLE else View.GONE
        if (closeButtonContainer.visibility == View.VISIBLE) {
            closeButtonContainer.setOnClickListener(DialogButtonClickListener(this, 1))
        }

        // The content view is built last, so it is added to a container whose background and
        // layout params are already set.
        val contentView = config.data.createView(config, this, TaggedWrapper(this, 2))
        contentContainer.addView(contentView)
    }

    /**
     * Uses the mode forced by showTitleDivider when it is set, else the night bit of the current
     * uiMode. Both system bars get transparent styles, and the light style uses a black dark
     * scrim.
     */
    override fun applyNightMode() {
        val isDarkTheme = config.showTitleDivider
            ?: ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

        val style = if (isDarkTheme) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK)
        }
        enableEdgeToEdge(style, style)
    }

    /**
     * Uses the same landscape-forces-DIALOG rule as onCreate, so the exit matches the entry.
     */
    fun animateOut() {
        val layoutType = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayMode.DIALOG
        } else {
            config.layoutType
        }
        confettiView.stop(confettiHolder)
        // Dialogs spring the root child to alpha 0. Sheets spring it down by the content height,
        // e.g. a content container 800 px tall translates the root by 800 px, off the bottom edge.
        val animation = when (layoutType) {
            DisplayMode.DIALOG -> {
                val childView = (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)
                SpringAnimation(childView, DynamicAnimation.ALPHA, 0f).apply {
                    spring.finalPosition = 0f
                }
            }

            DisplayMode.SHEET -> {
                // Height is read when the animation starts. A height of 0 before layout gives no
                // visible slide.
                val height = contentContainer.height.toFloat()
                val childView = (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)
                SpringAnimation(childView, DynamicAnimation.TRANSLATION_Y, height).apply {
                    spring.finalPosition = height
                }
            }
        }

        // ConfettiOrFinishAction with argument 1 runs once the spring settles or is cancelled.
        animation.addEndListener { _, _, _, _ -> ConfettiOrFinishAction(this, 1).invoke() }

        animation.start()
    }
}
