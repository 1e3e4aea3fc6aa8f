/*
 * Builds a plan button with a title and a price whose border reflects its selected state. Outside
 * the layout editor it inflates its layout and reads border color, text color and selected-surface
 * opacity from styled attributes. It then installs a StateListDrawable that shows a 1dp
 * border-colored outline normally, and a 2dp primary-colored outline over a tinted fill when
 * selected. Callers toggle isSelected and fill the texts through the public binding.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import extensions.themeColor
import extensions.viewBinding

internal class PlanButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by viewBinding(ViewPlanButtonBinding::bind)

    init {
        checkNotNull(LayoutInflater.from(context).inflate(R.layout.view_plan_button, this, true))

        if (!isInEditMode) {
            clipToOutline = true

            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AdventCalendarDialog)

            val radius = context.resources.getDimension(R.dimen.discount_banner_radius)
            val accentColor = context.themeColor(R.attr.colorPrimary)
            // This may be null if the attribute is unset. The thin stroke is then given null, and
            // the selected fill is set to null through the safe call below.
            val primaryColor = styledAttributes.getColorStateList(R.styleable.AdventCalendarDialog_plan_buttonBorderColor)
            // One dp in pixels from the system display metrics, e.g. 3px at density 3.0.
            val stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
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
                ShapeAppearanceModel()
                    .withCornerSize(radius)
            ).apply {
                // With base and pbase 1 and a default of 0, an opacity of 0.5 gives alpha (255 *
                // 0.5).toInt() = 127, while an unset opacity makes the fill transparent.
                val fraction = styledAttributes.getFraction(
                    R.styleable.AdventCalendarDialog_plan_buttonSelectedSurfaceOpacity,
                    1,
                    1,
                    0f
                )
                fillColor = primaryColor?.withAlpha((255 * fraction).toInt())
                setStrokeWidth(selectedStroke)
                setStrokeColor(ColorStateList.valueOf(accentColor))
            }

            val background = StateListDrawable()
            // The selected entry comes first because the wild card matches every state and would
            // otherwise always be chosen.
            background.addState(intArrayOf(android.R.attr.state_selected), selectedBackground)
            background.addState(StateSet.WILD_CARD, unselectedBackground)
            this.background = background

            // Both texts read the same plan_textColor attribute, and the reads must stay above
            // recycle.
            binding.titleText.setTextColor(styledAttributes.getColorStateList(R.styleable.AdventCalendarDialog_plan_textColor))
            binding.priceText.setTextColor(styledAttributes.getColorStateList(R.styleable.AdventCalendarDialog_plan_textColor))

            // Releases the TypedArray, so every attribute read has to happen above this line.
            styledAttributes.recycle()
        }
    }
}
