/*
 * Draws a rating star from two stacked copies of one drawable: a plain copy and a solid-tinted
 * copy that starts invisible. Behind them sits a translucent circle whose radius and opacity
 * follow rippleScale. Setting rippleScale invalidates the view, so each animator frame redraws the
 * circle in onDraw. animateRipple suspends through a fade-in, a hold and a shrink, and its order
 * argument lets callers stagger several stars. collapse squeezes an unstarred star horizontally to
 * nothing.
 */
package com.zenrolio.foundation.android.userinteraction.rating.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import app.rating2.AnimationContinuationListener
import app.rating2.AnimationContinuationListenerB
import app.rating2.StarActivateListener
import app.rating2.StarBounceListener
import androidx.core.content.ContextCompat
import kotlin.properties.Delegates
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.google.android.material.math.MathUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.roundToInt

class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField val defaultImage = AppCompatImageView(context)
    /**
     * Its alpha follows the ripple-in progress up to 1. Ripple-out does not touch it, so the star
     * stays tinted afterwards.
     */
    val tintedImage = AppCompatImageView(context)

    /**
     * Ranges from 0, where no circle is drawn, to 1, where the circle's diameter equals the view
     * width.
     */
    var rippleScale by Delegates.observable(0.0f) { _, _, _ -> invalidate() }
    private val ripplePaint: Paint

    @JvmField var isStarred = false

    init {
        // Looked up once and shared by the paint and the tint.
        val positiveStarColor = lazy { ContextCompat.getColor(context, R.color.redist_rating_empower_positive) }

        // The paint uses the positive color's RGB. onDraw replaces its alpha on every frame.
        ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(
                (BACKGROUND_TINT_OPACITY * 255).toInt(),
                Color.red(positiveStarColor.value),
                Color.green(positiveStarColor.value),
                Color.blue(positiveStarColor.value)
            )
        }

        defaultImage.setImageResource(R.drawable.rating_star_3_default)
        addView(defaultImage)

        tintedImage.alpha = 0.0f
        tintedImage.setImageResource(R.drawable.rating_star_3_default)
        // SRC_IN keeps the drawable's shape but replaces its colors, giving a solid star in the
        // tint color.
        ImageViewCompat.setImageTintMode(tintedImage, PorterDuff.Mode.SRC_IN)
        ImageViewCompat.setImageTintList(tintedImage, ColorStateList.valueOf(positiveStarColor.value))
        addView(tintedImage)

        // ViewGroups skip onDraw by default, and this call is needed for the circle to be drawn.
        setWillNotDraw(false)
    }

    /**
     * Has no effect once isStarred is set. Shrinks scaleX to 0 over 140ms, speeding up as it goes.
     */
    fun collapse() {
        if (!isStarred) {
            ObjectAnimator.ofFloat(this, View.SCALE_X, 0.0f).apply {
                interpolator = AccelerateInterpolator()
                duration = 140
                addListener(StarActivateListener(this@StarView))
                start()
            }.addListener(StarBounceListener(this, this))
        }
    }

    /**
     * Ripple-in starts after 220 × order ms, so order 2 waits 440ms. After that come 220ms of
     * ripple-in, a 220ms hold and 220ms of ripple-out.
     */
    suspend fun animateRipple(order: Int) {
        val rippleIn = ValueAnimator().apply {
            duration = 220
            startDelay = duration * order
            setFloatValues(0.0f, 1.0f)
            addUpdateListener {
                rippleScale = it.animatedValue as Float
                tintedImage.alpha = it.animatedValue as Float
            }
            start()
        }
        // Suspend until the animator ends; cancelling the coroutine cancels the animator
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation { rippleIn.cancel() }
            rippleIn.addListener(AnimationContinuationListener(continuation))
        }

        // Holds the circle at full size before shrinking it.
        delay(220)

        // Has no start delay and animates only the circle, leaving the tinted image fully opaque.
        val rippleOut = ValueAnimator().apply {
            duration = 220
            setFloatValues(1.0f, 0.0f)
            addUpdateListener { rippleScale = it.animatedValue as Float }
            start()
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation { rippleOut.cancel() }
            rippleOut.addListener(AnimationContinuationListenerB(continuation))
        }
    }

    fun clearTint() {
        // Only the plain image's color filter is cleared. The tinted copy keeps its tint and
        // alpha.
        defaultImage.clearColorFilter()
    }

    override fun onDraw(canvas: Canvas) {
        val paint = ripplePaint.apply {
            // Opacity scales linearly with rippleScale. For example, at 0.5 the lerp gives 0.1,
            // and 0.1 × 255 = 25.5, which rounds to 26.
            alpha = (MathUtils.lerp(0.0f, BACKGROUND_TINT_OPACITY, rippleScale) * 255).roundToInt()
        }
        // The radius is based on width alone, so on a view wider than it is tall the full-size
        // circle extends past the top and bottom edges.
        canvas.drawCircle(0.5f * width, 0.5f * height, 0.5f * width * rippleScale, paint)
    }

    companion object {
        private const val BACKGROUND_TINT_OPACITY = 0.2f
    }

}
