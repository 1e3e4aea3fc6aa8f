/*
 * A rounded, clickable price button whose look follows a StateAnimation. Each frame's StateValues
 * recolor the background fill and stroke and set the price text alpha. Selection drives the state
 * animator toward 0 for normal or 1 for selected, and the view starts already snapped to normal.
 * updateContent switches between the price texts and a progress indicator, with a delayed
 * transition animating the change.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPriceButtonBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import fonts.Fonts
import androidx.transition.TransitionManager
import typefaces.TypefaceLoader
import viewutils.viewBinding
import widgets.ButtonState
import widgets.StateAnimation
import widgets.StateValues
import kotlin.random.Random

internal class PriceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binds against this view itself, so the children are only found after init has inflated the
     * layout into it.
     */
    private val binding by viewBinding { ViewPriceButtonBinding.bind(this) }
    val animation = StateAnimation(context, ::onAnimationFrame)

    init {
        val view = LayoutInflater.from(this.context).inflate(R.layout.view_price_button, this, true)
        checkNotNull(view)

        clipToOutline = true
        background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                )
                .build()
        )

        with(binding) {
            period.typeface = TypefaceLoader.load(context, Fonts.black)
            price.typeface = TypefaceLoader.load(context, Fonts.bold)
            originalPrice.typeface = TypefaceLoader.load(context, Fonts.strikeThrough)
            // The strike-through flag is added on top of the existing paint flags rather than
            // replacing them.
            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (isInEditMode) {
            // In the layout editor, the preview shows either the selected or the disabled look,
            // picked at random.
            onAnimationFrame(if (Random.nextBoolean()) animation.selectedState else animation.disabledState)
        }

        // Start in the normal state without animating
        val stateAnimator = animation.stateAnimator
        stateAnimator.animateTo(0f)
        stateAnimator.skipToEnd()

        isClickable = true
    }

    private fun onAnimationFrame(state: StateValues) {
        // The cast relies on init having installed a MaterialShapeDrawable as the background, so
        // frames must not arrive before that.
        val background = background as MaterialShapeDrawable
        background.fillColor = ColorStateList.valueOf(state.backgroundColor)
        background.setStroke(state.strokeWidth, state.strokeColor)

        binding.price.alpha = state.textAlpha
    }

    fun updateContent(period: String?, price: String, originalPrice: String?, inProgress: Boolean) {
        // A null transition uses the default one, so the visibility and text changes below are
        // animated.
        TransitionManager.beginDelayedTransition(this, null)

        binding.period.isVisible = !inProgress
        binding.price.isVisible = !inProgress
        // The original price shows only when it is non-null and nothing is loading. For example, a
        // null originalPrice hides it even when inProgress is false.
        binding.originalPrice.isVisible = originalPrice != null && !inProgress
        binding.progress.isVisible = inProgress

        // Texts are updated even while loading, so they are correct once progress is hidden again.
        binding.period.text = period
        binding.price.text = price
        binding.originalPrice.text = originalPrice
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        val state = if (selected) ButtonState.SELECTED else ButtonState.NORMAL
        // Any selected state maps to 1f, and unselected maps back to 0f, the same value init snaps
        // to.
        animation.stateAnimator.animateTo(if (state == ButtonState.NORMAL) 0f else 1f)
    }
}
