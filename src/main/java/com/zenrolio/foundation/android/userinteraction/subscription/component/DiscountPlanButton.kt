/*
 * Builds a bordered discount plan button whose look follows its selected state. After inflating
 * its layout, it styles itself from styleable attributes and the theme, except in the layout
 * editor. A StateListDrawable swaps between a thin transparent outline and a thicker
 * primary-colored outline filled with the border color at a configured opacity, so callers only
 * toggle isSelected. The public binding exposes the duration, price and struck-through price texts
 * for a parent such as DiscountPlansView to fill.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlanButtonBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import extensions.themeColor
import extensions.viewBinding
import styling.requireColorStateList

internal class DiscountPlanButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by viewBinding(ViewDiscountPlanButtonBinding::bind)

    init {
        // Inflates into this view with attachToRoot true, so the children exist before binding is
        // read further down.
        checkNotNull(LayoutInflater.from(context).inflate(R.layout.view_discount_plan_button, this, true))

        // In the layout editor preview the view keeps only its inflated layout, with no background
        // or text styling.
        if (!isInEditMode) {
            clipToOutline = true

            val radius = context.resources.getDimension(R.dimen.discount_banner_radius)

            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AdventCalendarDialog)

            val accentColor = context.themeColor(R.attr.colorPrimary)

            // One dp converted with the system display metrics rather than the context's, e.g. 2px
            // at density 2.0.
            val stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)

            // This one list is both the thin outline color and the base of the selected fill.
            val primaryColor = styledAttributes.requireColorStateList(R.styleable.AdventCalendarDialog_plan_buttonBorderColor)
            val unselectedBackground = MaterialShapeDrawable(
                ShapeAppearanceModel()
                    .withCornerSize(radius)
            ).apply {
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                setStrokeWidth(stroke)
                setStrokeColor(primaryColor)
            }

            val selectedStroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
            val selectedBackground = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(radius)
            ).apply {
                // getFraction with base and pbase 1 returns the attribute's fraction, defaulting
                // to 0. For example, 0.2 gives alpha (255 * 0.2).toInt() = 51, and an unset
                // attribute leaves the selected fill fully transparent.
                fillColor = primaryColor.withAlpha((255 * styledAttributes.getFraction(
                    R.styleable.AdventCalendarDialog_plan_buttonSelectedSurfaceOpacity,
                    1,
                    1,
                    0f
                )).toInt())
                setStrokeWidth(selectedStroke)
                setStrokeColor(ColorStateList.valueOf(accentColor))
            }

            val background = StateListDrawable()
            // StateListDrawable picks the first matching entry, so the selected shape must come
            // before the wild card, which matches every state.
            background.addState(intArrayOf(android.R.attr.state_selected), selectedBackground)
            background.addState(StateSet.WILD_CARD, unselectedBackground)
            this.background = background

            // All three texts read the same plan_textColor attribute, and each read has to happen
            // before recycle below.
            binding.durationText.setTextColor(styledAttributes.getColorStateList(R.styleable.AdventCalendarDialog_plan_textColor))
            binding.priceText.setTextColor(styledAttributes.getColorStateList(R.styleable.AdventCalendarDialog_plan_textColor))
            binding.strikethroughPriceText.setTextColor(styledAttributes.getColorStateList(R.styleable.AdventCalendarDialog_plan_textColor))

            // Releases the TypedArray, so any later attribute read must be moved above this line.
            styledAttributes.recycle()

            // ORs in the strike-through flag so the paint's existing flags are kept.
            binding.strikethroughPriceText.paintFlags = binding.strikethroughPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
