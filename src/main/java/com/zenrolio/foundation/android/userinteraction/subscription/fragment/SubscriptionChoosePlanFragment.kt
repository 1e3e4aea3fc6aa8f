/*
 * Runs the plan-choice screen, built from the config, offerings, selected index and discount
 * passed in as arguments. The feature icon row is sized once from the first promotion entry, and
 * `updateFeatures` then swaps the icons for whichever product is picked. The three plan buttons
 * get prices and titles, with the second showing its price divided by twelve and a crossed-out
 * twelve-month total. `selectedPlan` is written back through its argument delegate whenever the
 * plans view reports a new selection.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import arguments.argument
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionChoosePlanBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import extensions.resolveAttribute
import extensions.resolveColor
import extensions.viewBinding
import feedback.FeedbackControl
import platform.Platform
import pricing.getPriceText
import units.toPixels

internal class SubscriptionChoosePlanFragment : BaseSubscriptionFragment(R.layout.fragment_subscription_choose_plan) {

    private val binding: FragmentSubscriptionChoosePlanBinding by viewBinding()
    private val config: SubscriptionConfig by argument()
    /**
     * Index into `offerings` and into the three plan buttons, so it is expected to be 0, 1 or 2;
     * `offerings[selectedPlan]` throws for any index outside the list.
     */
    private var selectedPlan: Int by argument()
    private val offerings: List<ProductOffering> by argument()
    private val discount: Int by argument()

    /**
     * Last product handed to `updateFeatures`; the view-lifecycle observer in `onCreate` resets it
     * to null.
     */
    private var product: Product? = null

    private val layoutHelper = FeedbackControl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed against the fragment's own lifecycle, so it outlives single views; a null owner
        // means the view was destroyed, and the stored product is dropped then.
        viewLifecycleOwnerLiveData.observe(this) { lifecycle ->
            if (lifecycle == null) {
                product = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutHelper.configure(config.isVibrationEnabled, config.isSoundEnabled)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_round_arrow_back_24)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.horizontal_feature_stroke_width)
        val iconSize = resources.getDimensionPixelSize(R.dimen.horizontal_feature_icon_size)
        val fadeAlphaValue = TypedValue()
        requireContext().resolveAttribute(R.attr.subModalFeatureIconsOnPrimaryAlpha, fadeAlphaValue, true)
        val fadeAlpha = fadeAlphaValue.float
        // `first()` throws if `promotionItems` is empty, and the number of icons is fixed here by
        // the first entry; `updateFeatures` indexes `featuresList`, so no other entry may hold
        // more items than this one.
        val firstEntry = config.promotionItems.entries.first()
        val features = firstEntry.value
        features.forEach { _ ->
            binding.featuresList.addView(ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                alpha = fadeAlpha
                // The fresh view's top-plus-bottom padding sum is applied to both vertical sides,
                // while both horizontal sides get the stroke width.
                val verticalPadding = paddingTop + paddingBottom
                setPadding(strokeWidth, verticalPadding, strokeWidth, verticalPadding)
            }, LinearLayout.LayoutParams(iconSize, iconSize))
        }
        binding.priceText.text = getPriceText(requireContext(), config)
        binding.planInfo.onPlanChanged(offerings[selectedPlan])

        val plansView = binding.plansView
        val plans = offerings
        val discountPercent = discount
        plansView.offerings = plans
        val numberFormat = plansView.numberFormat
        // Button texts are filled only with at least three offerings; otherwise the buttons keep
        // whatever the layout gives them.
        if (plans.size >= 3) {
            plansView.binding.first.binding.priceText.text =
                plansView.context.getString(2131952226, plans[0].price)
            // Shows the yearly price as a monthly amount
            var yearPrice = plans[1].price
            try {
                // The digit run is cut out and parsed, and the text around it is kept. For
                // "$119.99/yr", start is 1 and end is 6, so "119.99" is parsed and divided by 12
                // (about 10.0). That result is formatted by `numberFormat` and rejoined as "$" +
                // number + "/yr". A price with no digits makes start -1, so `substring` throws and
                // the catch keeps the raw price.
                val start = yearPrice.indexOfFirst { Character.isDigit(it) }
                val end = yearPrice.indexOfLast { Character.isDigit(it) }
                val monthlyPrice = numberFormat.parse(yearPrice.substring(start, end + 1)).toFloat() / 12.0f
                val result = StringBuilder()
                if (start != 0) {
                    result.append(yearPrice.substring(0, start))
                }
                result.append(numberFormat.format(monthlyPrice))
                if (end != yearPrice.length - 1) {
                    result.append(yearPrice.substring(end + 1))
                }
                // Only reached on success, so the second button shows the raw yearly price
                // whenever parsing fails.
                yearPrice = plansView.context.getString(2131952226, result)
            } catch (e: Exception) {
                val logger = Platform.getInstance().logger
                logger.log("yearPrice = $yearPrice")
                logger.error(e)
            }
            plansView.binding.second.binding.priceText.text = yearPrice
            plansView.binding.third.binding.priceText.text = plans[2].price
            plansView.binding.first.binding.titleText.text = plans[0].title
            plansView.binding.second.binding.titleText.text = plans[1].title
            plansView.binding.third.binding.titleText.text = plans[2].title
        }
        // The discount badge is made visible regardless of how many plans exist, on a filled shape
        // whose corners come from `toPixels(1, 4)`.
        plansView.binding.discountText.visibility = View.VISIBLE
        plansView.binding.discountText.text = plansView.context.getString(2131952189, discountPercent)
        val discountBackground = MaterialShapeDrawable(
            ShapeAppearanceModel().withCornerSize(toPixels(1, 4).toFloat())
        )
        discountBackground.fillColor = ColorStateList.valueOf(plansView.context.resolveColor(2130968897))
        plansView.binding.discountText.background = discountBackground

        // Crossed-out price of twelve monthly payments next to the yearly price
        val secondButton = plansView.binding.second
        val monthPrice = plans[0].price
        val yearPriceText = plans[1].price
        // Same digit-run parsing as above, but multiplied by 12. For "$9.99", the digits "9.99"
        // become 119.88, giving "$119.88" after formatting. Any exception yields null, so no
        // saving line is shown.
        val fullYearPrice: String? = try {
            val start = monthPrice.indexOfFirst { Character.isDigit(it) }
            val end = monthPrice.indexOfLast { Character.isDigit(it) }
            val yearlyPrice = numberFormat.parse(monthPrice.substring(start, end + 1)).toFloat() * 12.0f
            val result = StringBuilder()
            if (start != 0) {
                result.append(monthPrice.substring(0, start))
            }
            result.append(numberFormat.format(yearlyPrice))
            if (end != monthPrice.length - 1) {
                result.append(monthPrice.substring(end + 1))
            }
            result.toString()
        } catch (e: Exception) {
            val logger = Platform.getInstance().logger
            logger.log("monthPrice = $monthPrice")
            logger.error(e)
            null
        }
        // Builds "old new" text. With "$119.88" and "$99.99" the result is "$119.88 $99.99".
        // Characters 0 to 7 are struck through and tinted, and the +1 skips the space so the
        // second colour covers 8 to 14.
        val savingText = if (!fullYearPrice.isNullOrEmpty()) {
            SpannableStringBuilder().apply {
                append(fullYearPrice)
                setSpan(StrikethroughSpan(), 0, fullYearPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(plansView.context.resolveColor(2130969902)),
                    0,
                    fullYearPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(" ")
                append(yearPriceText)
                setSpan(
                    ForegroundColorSpan(plansView.context.resolveColor(2130968897)),
                    fullYearPrice.length + 1,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            null
        }
        secondButton.binding.savingText.text = savingText
        secondButton.binding.savingText.visibility =
            if (!savingText.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Any index other than 0, 1 or 2 leaves no button selected.
        when (selectedPlan) {
            0 -> binding.plansView.select(binding.plansView.binding.first)
            1 -> binding.plansView.select(binding.plansView.binding.second)
            2 -> binding.plansView.select(binding.plansView.binding.third)
        }
        updateFeatures(offerings[selectedPlan].product)

        // Keeps the argument-backed index in step with the user's choice.
        binding.plansView.onSelectionChanged = {
            selectedPlan = it
        }
        binding.plansView.onPlanSelected = { product ->
            updateFeatures(product)
        }
        binding.purchaseButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        enableDelayed(binding.purchaseButton)
        // The listener is never removed, so every layout pass posts another scroll of `planInfo`
        // back to the top.
        binding.scrollContainer.viewTreeObserver.addOnGlobalLayoutListener {
            binding.scrollContainer.post {
                binding.planInfo.scrollTo(0, 0)
            }
        }
        binding.scrollContainer.onChanged = { scrolled ->
            binding.toolbar.isSelected = scrolled
        }
    }

    /**
     * Stores the product, then looks up its feature list by product key. A missing key gives an
     * empty list, so the icons stay unchanged. Otherwise item `index` sets the icon of the
     * `index`-th view added in `onViewCreated`.
     */
    private fun updateFeatures(product: Product?) {
        this.product = product
        val views = config.promotionItems[product].orEmpty()
        for ((index, value) in views.withIndex()) {
            (binding.featuresList[index] as ImageView).setImageResource(value.icon)
        }
    }

    companion object
}
