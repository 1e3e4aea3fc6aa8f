/*
 * Shows three vertically arranged plan buttons. The constructor inflates view_vertical_plans and
 * sends each button's click to selectButton. selectButton leaves only the tapped button selected
 * and reports the offering at the same position through onPlanSelected. firstPlanButton,
 * secondPlanButton and thirdPlanButton map to entries 0, 1 and 2 of offerings, which callers
 * assign directly.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewVerticalPlansBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering

internal class VerticalPlansView : ConstraintLayout {

    /**
     * Fixed at two fraction digits, so 9.5 is formatted as 9.50.
     */
    private val priceFormat = createNumberFormat().apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    private val binding by viewBinding<ViewVerticalPlansBinding>()

    var onPlanSelected: ((ProductOffering) -> Unit)? = null
    var onSelectionChanged: (() -> Unit)? = null

    /**
     * Looked up by button position on every tap, so it needs an entry for each button that can be
     * tapped.
     */
    var offerings: List<ProductOffering> = emptyList()

    private val selectedIndex: Int
        get() {
            val buttons: List<HorizontalPlanButton> = with(binding) {
                listOf(firstPlanButton, secondPlanButton, thirdPlanButton)
            }
            // Position of the first selected button in first, second, third order, taken fresh
            // from the buttons on each read.
            return buttons.indexOfFirst(HorizontalPlanButton::isSelected)
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        checkNotNull(inflater.inflate(R.layout.view_vertical_plans, this, true))

        with(binding) {
            firstPlanButton.setOnClickListener {
                selectButton(firstPlanButton)
            }
            secondPlanButton.setOnClickListener {
                selectButton(secondPlanButton)
            }
            thirdPlanButton.setOnClickListener {
                selectButton(thirdPlanButton)
            }
        }
    }

    private fun selectButton(button: HorizontalPlanButton) {
        with(binding) {
            // Clearing every flag first makes selectedIndex equal the tapped button's position.
            firstPlanButton.isSelected = false
            secondPlanButton.isSelected = false
            thirdPlanButton.isSelected = false
            button.isSelected = true
            onPlanSelected?.invoke(offerings[selectedIndex])
        }
    }
}
