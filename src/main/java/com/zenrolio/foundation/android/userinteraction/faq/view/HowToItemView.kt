/*
 * Draws an expandable FAQ row whose look follows one progress value, 0 when collapsed and 1 when
 * expanded. The spring animates a pixel offset, and its property setter divides that offset by the
 * item spacing and hands the result to updateProgress. updateProgress widens the bottom margin,
 * fades in the description, tints the background, turns the arrow and recolours the title.
 */
package com.zenrolio.foundation.android.userinteraction.faq.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.google.android.material.math.MathUtils
import androidx.core.graphics.ColorUtils
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.dynamicanimation.animation.FloatPropertyCompat
import faq.ui.SpanLinkMovementMethod

internal class HowToItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached on first read, which happens in updateProgress; spannedText is copied
     * in only then, so it must be set beforehand, and later changes to it never reach the view.
     */
    private val descriptionView by lazy(LazyThreadSafetyMode.NONE) {
        // Added on the first expansion (as faq/ui/HowToItemFunction builds it): the description, its links live.
        (LayoutInflater.from(context).inflate(R.layout.view_how_to_description, this, false) as TextView)
            .apply { text = spannedText; movementMethod = SpanLinkMovementMethod.INSTANCE; addView(this) }
    }
    private val arrowView: View by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.arrow) }
    private val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title_view) }
    /**
     * First read inside updateProgress before the margin is written, so it keeps the laid-out
     * margin; layoutParams must be MarginLayoutParams or the cast throws.
     */
    private val baseBottomMargin by lazy(LazyThreadSafetyMode.NONE) {
        ((layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
    }
    private val spacingDimen by lazy { context.resources.getDimension(R.dimen.faq_how_to_item_spacing) }
    private val extraBottomMargin by lazy(LazyThreadSafetyMode.NONE) {
        baseBottomMargin + spacingDimen
    }

    // Resolved from the theme's colorPrimary attribute
    private val startColor by lazy {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        typedValue.data
    }
    /**
     * Set during construction, which forces the theme lookup for startColor at that point; alpha
     * 15 of 255 gives a faint tint.
     */
    private val translucentColor = ColorUtils.setAlphaComponent(startColor, 15)
    /**
     * Read before setTextColor on the first update, so it keeps the title's own colour, the colour
     * shown at progress 0.
     */
    private val endColor by lazy(LazyThreadSafetyMode.NONE) { titleView.currentTextColor }
    /** Animates the bottom-margin offset in px (0 collapsed, [lazyValue] expanded). */
    @JvmField val springAnimation: SpringAnimation

    private var backgroundColor = 0
    private var progressOffset = 0f

    var spannedText: SpannableString? = null
    @JvmField var expanded = false

    /** The extra height, in px, an expanded item takes (its added bottom spacing). */
    @JvmField val lazyValue: Lazy<Int> = lazy { spacingDimen.toInt() }

    init {
        springAnimation = run {
            // Spring values are pixels: with a 24px spacing, a value of 12 gives progress 0.5, and
            // getValue reports the offset back in pixels.
            val request = SpringAnimation(this, object : FloatPropertyCompat<HowToItemView>("progress") {
                override fun getValue(view: HowToItemView) = progressOffset
                override fun setValue(view: HowToItemView, value: Float) = updateProgress(value / spacingDimen)
            })
            // A SpringForce is created only if none is set; damping ratio 1 settles without
            // overshoot.
            if (request.spring == null) {
                request.setSpring(SpringForce())
            }
            request.spring.apply {
                setDampingRatio(1f)
                setStiffness(500f)
            }
            request
        }
    }

    fun updateProgress(progress: Float) {
        progressOffset = MathUtils.lerp(0f, spacingDimen, progress)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = (baseBottomMargin + progressOffset).toInt()
        layoutParams = params
        // Hidden over the first half, then fading in linearly: progress 0.75 gives alpha 0.5.
        descriptionView.alpha = if (progress >= 0.5f) ((progress - 0.5f) / (1f - 0.5f)) else 0f
        backgroundColor = ColorUtils.blendARGB(Color.TRANSPARENT, translucentColor, progress)
        arrowView.rotation = MathUtils.lerp(0f, 180f, progress)
        titleView.setTextColor(ColorUtils.blendARGB(endColor, startColor, progress))
    }

    override fun onDraw(canvas: Canvas) {
        // Fills the whole canvas with the blended tint before normal drawing, so it sits under the
        // row's content.
        canvas.drawColor(backgroundColor)
        super.onDraw(canvas)
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
