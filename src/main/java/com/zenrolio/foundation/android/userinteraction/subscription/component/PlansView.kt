/*
 * Shows three plan buttons and keeps exactly one selected once at least three offerings are
 * loaded. The constructor inflates view_plans into this layout, sends each button's click to
 * selectButton, and on screens narrower than 600dp changes the middle button's aspect ratio.
 * showOfferings stores the list, fills each button's title and price by position, preselects the
 * middle button and styles the discount badge. selectButton derives the chosen offering from the
 * buttons' selected flags, then updates the notices and trial text and reports the offering
 * through onPlanSelected.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlansBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

internal class PlansView : ConstraintLayout {

    /**
     * The constructor inflates view_plans into this view before it first touches binding, so that
     * order must stay.
     */
    private val binding by viewBinding<ViewPlansBinding>()

    /**
     * Called with the offering behind the newly selected button, including the middle-button
     * preselection made by showOfferings.
     */
    var onPlanSelected: ((ProductOffering) -> Unit)? = null
    var onSelectionChanged: (() -> Unit)? = null

    /**
     * Entries 0, 1 and 2 belong to monthlyButton, second and lifetimeButton respectively.
     */
    private var offerings: List<ProductOffering> = emptyList()

    /**
     * Worked out again from each button's selected flag on every read rather than stored, so it
     * follows what is shown on screen.
     */
    private val selectedIndex: Int
        get() {
            val buttons: List<PlanButton> = with(binding) {
                listOf(monthlyButton, second, lifetimeButton)
            }
            return buttons.indexOfFirst(PlanButton::isSelected)
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, the layout's views become children of this ConstraintLayout.
        checkNotNull(inflater.inflate(R.layout.view_plans, this, true))

        binding.monthlyButton.setOnClickListener {
            selectButton(binding.monthlyButton)
        }

        binding.second.setOnClickListener {
            selectButton(binding.second)
        }

        binding.lifetimeButton.setOnClickListener {
            selectButton(binding.lifetimeButton)
        }

        val screenSize = context.getScreenSize()
        if (screenSize.widthDp < 600) {
            val constraintLayoutParams =
                binding.second.layoutParams as ConstraintLayout.LayoutParams
            // Narrow screens: taller middle button only when the screen is tall enough
            constraintLayoutParams.dimensionRatio =
                if (screenSize.heightDp > ScreenHeight.TALL) "95:110" else "95:81"
            binding.second.layoutParams = constraintLayoutParams
        }
    }

    private fun selectButton(button: PlanButton) {
        with(binding) {
            // Below three offerings a button has none to index, so the current selection stays
            // unchanged.
            if (offerings.size < 3) return

            // Clearing all three before selecting the tapped one leaves a single selected button,
            // which selectedIndex depends on.
            monthlyButton.isSelected = false
            second.isSelected = false
            lifetimeButton.isSelected = false
            button.isSelected = true

            // Invisible rather than gone keeps each notice's layout space. A subscription hides
            // noticeForever and shows notice, and a one-time purchase does the reverse.
            noticeForever.isInvisible = offerings[selectedIndex].product is Product.Subscription
            notice.isInvisible = offerings[selectedIndex].product is Product.Purchase

            // For example, a discountPercent of 20 is passed as the argument of the save_percent
            // string.
            notice.text =
                context.getString(R.string.save_percent, offerings[selectedIndex].discountPercent)
            trialText.trialHelper(offerings[selectedIndex])
            onPlanSelected?.invoke(offerings[selectedIndex])
        }
    }

    /**
     * A list equal to the current one returns here even when savingPercent differs, so the
     * selection and badge text stay as they were.
     */
    fun showOfferings(savingPercent: Int, offerings: List<ProductOffering>) {
        if (this.offerings == offerings) return
        this.offerings = offerings

        // With fewer than three offerings the button texts are left untouched, and the
        // selectButton call below also returns early.
        if (offerings.size >= 3) {
            with(binding) {
                monthlyButton.binding.titleText.text = offerings[0].title
                second.binding.titleText.text = offerings[1].title
                lifetimeButton.binding.titleText.text = offerings[2].title

                monthlyButton.binding.priceText.text = offerings[0].subtitle
                second.binding.priceText.text = offerings[1].subtitle
                lifetimeButton.binding.priceText.text = offerings[2].subtitle
            }
        }

        // Each new list resets the choice to the middle button, which also fires onPlanSelected.
        selectButton(binding.second)

        with(binding.discount) {
            isVisible = true
            text = context.getString(R.string.special_discount, savingPercent)

            val backgroundDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel()
                    .withCornerSize(RelativeCornerSize(0.5f)),
            )

            backgroundDrawable.fillColor = ColorStateList
                .valueOf(
                    context.getColor(
                        resId = com.google.android.material.R.attr.colorPrimaryContainer,
                    ),
                )

            background = backgroundDrawable
        }
    }
}
