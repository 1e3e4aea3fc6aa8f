/*
 * Runs a discount-offer screen. A countdown to the configured end date redraws itself once a
 * second on the main looper until that time passes. One feature row is inflated per item of the
 * first promotion entry. Plan cards are tinted and given click listeners as the plans container
 * binds them. Fragment results named "RC_PRICES_READY" and "RC_PRODUCT_SELECTED" set the prices
 * flag and refresh the feature rows.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.fragment

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.setFragmentResultListener
import arguments.argument
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionDiscountBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import extensions.resolveColor
import extensions.viewBinding
import feedback.FeedbackControl
import plans.PlanClickListener
import pricing.getPriceText
import threading.Loopers
import units.toPixels
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

internal class SubscriptionDiscountFragment : BaseSubscriptionFragment(R.layout.fragment_subscription_discount) {

    private val binding: FragmentSubscriptionDiscountBinding by viewBinding()
    private val config: SubscriptionConfig by argument()

    private var offerings: List<ProductOffering> = emptyList()
    private var discountOfferings: List<ProductOffering> = emptyList()
    /**
     * Set true or false by the selected-card and inactive-card click listeners respectively.
     */
    private var featuresEnabled = true
    private var pricesLoaded = false
    private var product: Product? = null
    private val layoutHelper = FeedbackControl()

    /**
     * Returns with the text untouched when no end date is configured. Once the end time has
     * passed, it shows zeros and stops rescheduling. Otherwise it splits the remaining time; for
     * 90,061,000 ms this gives days 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1 and seconds 90061
     * % 60 = 1.
     */
    private fun updateCountdown() {
        val endTime = config.discountConfig?.endDate?.time ?: return

        val millisUntilFinished = endTime - System.currentTimeMillis()
        if (millisUntilFinished <= 0) {
            binding.timerText.text = getString(R.string.subscription_discount_ends_soon, 0, 0, 0)
            return
        }

        val days = TimeUnit.DAYS.convert(millisUntilFinished, TimeUnit.MILLISECONDS).toInt()
        val hours = (TimeUnit.HOURS.convert(millisUntilFinished, TimeUnit.MILLISECONDS) % 24).toInt()
        val minutes = TimeUnit.MINUTES.convert(millisUntilFinished, TimeUnit.MILLISECONDS) % 60
        val seconds = TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS) % 60

        // `days` is both the plural quantity and the first format argument; under a day, the
        // hours, minutes and seconds string is used instead.
        binding.timerText.text = if (days > 0) {
            resources.getQuantityString(
                R.plurals.subscription_discount_ends_in,
                days,
                days, hours, minutes, seconds
            )
        } else {
            getString(R.string.subscription_discount_ends_soon, hours, minutes, seconds)
        }

        // Reposts itself one second later, so the chain continues until the end date is reached or
        // removed.
        Handler(Loopers.main).postDelayed({ updateCountdown() }, 1.seconds.inWholeMilliseconds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutHelper.configure(config.isVibrationEnabled, config.isSoundEnabled)
        binding.contentScroll.onScrolled = { scrolled ->
            binding.toolbar.isSelected = scrolled
        }
        binding.purchaseButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        enableDelayed(binding.purchaseButton)
        updateCountdown()
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Doubles as the margin by which the skip button's touch area is widened.
        val cornerSize = toPixels(1, 16)
        binding.skipButton.visibility = if (config.showSkipButton) View.VISIBLE else View.GONE
        val skipButton = binding.skipButton
        // Enlarges the touch area of the skip button on every side
        skipButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on first call so the touch delegate is installed once, after the button
                // has real bounds.
                skipButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val hitRect = Rect()
                // `getHitRect` gives bounds in the parent's coordinates, which is what a
                // `TouchDelegate` set on the parent expects.
                skipButton.getHitRect(hitRect)
                hitRect.left -= cornerSize
                hitRect.top -= cornerSize
                hitRect.right += cornerSize
                hitRect.bottom += cornerSize
                (skipButton.parent as? View)?.touchDelegate = TouchDelegate(hitRect, skipButton)
            }
        })
        binding.skipButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The discount is read through a nullable chain, so a missing discount config passes null
        // into the format.
        binding.titleText.text = getString(R.string.subscription_discount_title, config.discountConfig?.discount)
        binding.priceText.text = getPriceText(requireContext(), config)
        binding.purchaseButton.setText(getString(config.purchaseButtonTextResId))

        val label = config.subtitleResId
        if (label != null) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = getString(label)
        } else {
            binding.subtitleText.visibility = View.GONE
        }

        val inflater = LayoutInflater.from(requireContext())
        // `first()` throws on empty `promotionItems`; the row count is fixed here, and
        // `updateFeatures` fills rows by index, so later lists must not be longer.
        val views = config.promotionItems.entries.first().value
        views.forEach {
            inflater.inflate(R.layout.item_subscription_feature, binding.featuresList, true)
        }

        val cardInactive = requireActivity().resolveColor(com.google.android.material.R.attr.colorSurface)
        val cardSelected = requireActivity().resolveColor(R.attr.subCardSelectedContrastStroke)

        val selectedCardListener = PlanClickListener(this) { featuresEnabled = true }
        val inactiveCardListener = PlanClickListener(this) { featuresEnabled = false }
        // Called per bound card; the selected state decides both its click listener and its
        // background tint.
        binding.plansContainer.onItemBound = { itemView, isSelected ->
            itemView.setOnClickListener(if (isSelected) selectedCardListener else inactiveCardListener)
            itemView.backgroundTintList = ColorStateList.valueOf(if (isSelected) cardSelected else cardInactive)
        }
        binding.plansContainer.apply {
            viewTreeObserver.addOnGlobalLayoutListener {
                post { scrollTo(0, 0) }
            }
        }

        setFragmentResultListener("RC_PRICES_READY") { _, _ ->
            pricesLoaded = true
        }
        // Refreshes rows from the stored `product` field rather than from the result bundle.
        setFragmentResultListener("RC_PRODUCT_SELECTED") { _, _ ->
            updateFeatures(product)
        }
    }

    private fun updateFeatures(product: Product?) {
        this.product = product
        // Matches by runtime class of the product, not by equality; a null product or no matching
        // class gives a null key, whose lookup falls back to an empty list.
        val productOffering = offerings.firstOrNull { it.product::class == product?.let { selected -> selected::class } }?.product
        val views = config.promotionItems[productOffering].orEmpty()
        for ((index, value) in views.withIndex()) {
            // Each row is one inflated `item_subscription_feature` view, so its icon and texts are
            // found by id inside it.
            binding.featuresList[index].apply {
                findViewById<ImageView>(R.id.textView_featureIcon).setImageResource(value.icon)
                findViewById<TextView>(R.id.textView_featureTitle).text = value.text
                findViewById<TextView>(R.id.textView_featureText).text = value.description
            }
        }
    }

    companion object
}
