/*
 * Shows three discount plan buttons and reports which discounted offering is chosen.
 * updateOfferings stores a regular and a discounted list and fills each button with the regular
 * price struck through, the discounted price and the duration, then selects the middle button.
 * Every selection, whether from a click or from that call, goes through selectButton. It marks one
 * button, toggles the two notices by product type, updates growingButton and notifies
 * onPlanSelectedListener. Index i in both lists belongs to button i, and selection stays inert
 * until both lists hold at least three entries.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlansBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import extensions.viewBinding
import java.util.Locale
import metrics.getWindowSizeClass
import screen.HeightDp

internal class DiscountPlansView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding by viewBinding(ViewDiscountPlansBinding::bind)

    /**
     * Receives the discounted offering on every selection, including the default one made by
     * updateOfferings.
     */
    var onPlanSelectedListener: ((ProductOffering) -> Unit)? = null

    /**
     * Last lists given to updateOfferings; indices 0, 1 and 2 map to monthButton, second and
     * lifetimeButton.
     */
    private var offerings: List<ProductOffering> = emptyList()
    private var discountOfferings: List<ProductOffering> = emptyList()

    init {
        checkNotNull(LayoutInflater.from(context).inflate(R.layout.view_discount_plans, this, true))
        binding.monthButton.setOnClickListener {
            selectButton(binding.monthButton)
        }

        binding.second.setOnClickListener {
            selectButton(binding.second)
        }

        binding.lifetimeButton.setOnClickListener {
            selectButton(binding.lifetimeButton)
        }

        val windowSize = context.getWindowSizeClass()
        // Narrow screens get a ratio for the middle button that depends on the height
        if (windowSize.minWidthDp < 600) {
            // Only the middle button is reshaped. As width:height, 95:110 makes it taller than
            // wide on taller screens, and 95:81 makes it wider than tall otherwise.
            binding.second.layoutParams = (binding.second.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio =
                    if (windowSize.minHeightDp >= HeightDp.MEDIUM_LOWER_BOUND) {
                        "95:110"
                    } else {
                        "95:81"
                    }
            }
        }
    }

    /**
     * Returns the position of the first selected button in month, second, lifetime order, or -1 if
     * none is selected.
     */
    private fun getSelectedIndex(): Int {
        binding.run {
            for ((index, button) in listOf(monthButton, second, lifetimeButton).withIndex()) {
                if (button.isSelected) return index
            }
        }
        return -1
    }

    private fun selectButton(buttonToSelect: DiscountPlanButton) {
        binding.run {
            // Clicks before both lists hold three offerings are ignored and leave the selection
            // unchanged.
            if (discountOfferings.size < 3 || offerings.size < 3) return

            // Clearing all three first leaves exactly one button selected, so getSelectedIndex
            // below returns a valid index 0 to 2.
            monthButton.isSelected = false
            second.isSelected = false
            lifetimeButton.isSelected = false
            buttonToSelect.isSelected = true

            // A Subscription hides noticeForever and a Purchase hides notice.
            noticeForever.isInvisible =
                discountOfferings[getSelectedIndex()].product is Product.Subscription

            notice.isInvisible =
                discountOfferings[getSelectedIndex()].product is Product.Purchase

            // The percent is formatted into notice even when notice is hidden.
            val discountPercent = discountOfferings[getSelectedIndex()].discountPercent
            binding.notice.text = context.getString(
                R.string.subscription_inapp_purchase_description,
                discountPercent
            )

            binding.growingButton.onSelected(discountOfferings[getSelectedIndex()])

            // The listener gets the discounted offering, never the regular one at the same index.
            onPlanSelectedListener?.invoke(
                discountOfferings[getSelectedIndex()]
            )
        }
    }

    fun updateOfferings(
        offerings: List<ProductOffering>,
        discountOfferings: List<ProductOffering>
    ) {
        // Lists equal by equals return early, so the default selection and listener call are not
        // repeated for the same data.
        if (this.offerings == offerings && this.discountOfferings == discountOfferings) return

        this.offerings = offerings
        this.discountOfferings = discountOfferings

        // If either list is shorter than three, the texts keep their old values and selectButton
        // below returns at once, leaving the previous selection.
        if (offerings.size >= 3 && discountOfferings.size >= 3) {
            // Struck-through text shows the regular price, the main price shows the discounted
            // one, and the duration comes from the regular offering.
            binding.monthButton.binding.strikethroughPriceText.text =
                offerings[0].price

            binding.second.binding.strikethroughPriceText.text =
                offerings[1].price

            binding.lifetimeButton.binding.strikethroughPriceText.text =
                offerings[2].price

            binding.monthButton.binding.priceText.text =
                discountOfferings[0].price

            binding.second.binding.priceText.text =
                discountOfferings[1].price

            binding.lifetimeButton.binding.priceText.text =
                discountOfferings[2].price

            binding.monthButton.binding.durationText.text =
                offerings[0].paymentFrequencyDescription


            binding.second.binding.durationText.text =
                offerings[1].paymentFrequencyDescription

            binding.lifetimeButton.binding.durationText.text =
                offerings[2].paymentFrequencyDescription
        }

        // Resets to the middle plan and, when both lists are long enough, fires
        // onPlanSelectedListener with discountOfferings[1].
        selectButton(binding.second)

        val language = Locale.getDefault().language.lowercase()
        // German, Hungarian and Polish get a fixed two-line button. Other languages instead get
        // one extra layout request after the next layout pass.
        if (language.startsWith("de") || language.startsWith("hu") || language.startsWith("pl")) {
            binding.growingButton.setLines(2)
        } else {
            val growingButton = binding.growingButton
            // Each call on this branch adds a new one-shot listener. It removes itself before
            // requesting layout, so it does not fire on later passes.
            growingButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Re-measure the button once after the first layout pass
                    growingButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    growingButton.requestLayout()
                }
            })
        }
    }
}
