/*
 * Implements one row of a plan list as a radio-style button whose outline thickens and takes the
 * theme's primary color when selected. Both outlines are built once in init and swapped by
 * setSelected, which also sets the radio button's checked state. Tapping the radio button asks the
 * parent OfferingListView to select this row by its child index, so the button must sit directly
 * inside an OfferingListView.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewHorizontalPlanButtonBinding
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import extensions.themeColor
import extensions.viewBinding

internal class HorizontalPlanButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding(ViewHorizontalPlanButtonBinding::bind)

    /**
     * Null only in the layout editor, where setSelected then clears the background.
     */
    private val unselectedBackground: MaterialShapeDrawable?
    private val selectedBackground: MaterialShapeDrawable?

    init {
        checkNotNull(LayoutInflater.from(context).inflate(R.layout.view_horizontal_plan_button, this, true))

        if (!isInEditMode) {
            val radius = context.resources.getDimension(R.dimen.month_button_radius)
            unselectedBackground = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(radius))
            ).apply {
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                setStrokeWidth(context.resources.getDimension(R.dimen.month_button_line_width))
                setStrokeColor(ColorStateList.valueOf(context.themeColor(R.attr.colorOnBackground)))
            }

            selectedBackground = MaterialShapeDrawable(
                ShapeAppearanceModel().withCornerSize(AbsoluteCornerSize(radius))
            ).apply {
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                setStrokeWidth(
                    context.resources.getDimension(R.dimen.month_button_selected_line_width),
                )
                setStrokeColor(ColorStateList.valueOf(context.themeColor(R.attr.colorPrimary)))
            }

            clipToOutline = true

            // The cast throws ClassCastException if the direct parent is not an OfferingListView.
            // The index is this view's position among the parent's children.
            binding.radioButton.setOnClickListener {
                (parent as OfferingListView).selectOfferAt((parent as OfferingListView).indexOfChild(this))
            }

            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AdventCalendarDialog)

            // Only the radio tint comes from styled attributes; both outlines use theme colors.
            binding.radioButton.buttonTintList =
                styledAttributes.getColorStateList(R.styleable.AdventCalendarDialog_plan_buttonBorderColor)

            styledAttributes.recycle()

            // Starts unselected; setSelected replaces this on every state change.
            this.background = unselectedBackground
        } else {
            unselectedBackground = null
            selectedBackground = null
        }
    }

    override fun setSelected(selected: Boolean) {
        // The background is swapped before super.setSelected, and the radio's checked state
        // follows, keeping the outline and radio in step with the selected flag.
        background = if(selected) selectedBackground else unselectedBackground
        super.setSelected(selected)
        binding.radioButton.isChecked = selected
    }
}
