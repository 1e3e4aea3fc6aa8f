/*
 * Shows a win-back subscription screen: a carousel of features from config.winBackConfig, a plan
 * list filled by an RC_PRICES_READY bundle, and a purchase button that uses the inherited purchase
 * flow. Selecting a plan calls selectProduct, which stores the product and rebuilds two styled
 * texts. One is the trial text for the chosen offering's trialPeriod, the other the discount text
 * for the value stored from the bundle's KEY_DISCOUNT. Both are set in a medium-weight font with
 * the number in the accent color. Prices must arrive before a plan is selected, because
 * selectProduct looks the offering up in the stored list.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.os.BundleCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isVisible

import arguments.mandatoryArgs

import bindings.ViewBindingFactory

import carousel.WinBackFeaturesAdapter

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionWinbackBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product

import common.getNumberFormat
import common.subscribe

import extensions.createTypeface
import extensions.resolveAttributeResource
import extensions.resolveColorAttribute
import extensions.viewBinding

import fonts.loadFont

import insets.WindowInsetsHelper

import spans.FontSpan

import typography.TextWeight

import util.applyThemeTo

internal class SubscriptionWinBackFragment
  : BaseSubscriptionFragment(R.layout.fragment_subscription_winback) {
  private var selectedProduct: Product? = null
  private val binding by viewBinding(ViewBindingFactory(FragmentSubscriptionWinbackBinding::class.java)::bind)
  private val config by mandatoryArgs<SubscriptionConfig>()
  private var products: List<Product> = emptyList()
  // Replaced by each RC_PRICES_READY bundle; selectProduct searches this list for the chosen
  // product.
  private var offerings: List<ProductOffering> = emptyList()
  // Read from KEY_DISCOUNT; Bundle.getInt gives 0 when the key is absent.
  private var trialDays: Int = 0
  private val insetsHelper = WindowInsetsHelper()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    insetsHelper.apply(config.statusBarColor, config.navigationBarColor)

    val featuresCarousel = binding.featuresCarousel
    // This screen needs winBackConfig to be set; the !! throws NullPointerException when it is
    // null.
    val items = config.winBackConfig!!.items
    featuresCarousel.adapter = WinBackFeaturesAdapter(featuresCarousel, false, items)
    binding.plans.onPlanSelectedListener = { product -> selectProduct(product) }
    // A click before any plan has been selected returns without purchasing.
    binding.purchaseButton.setOnClickListener { purchase(selectedProduct ?: return@setOnClickListener) }
    setupPurchaseButton(binding.purchaseButton)
    binding.toolbar.setNavigationOnClickListener { closeSubscription() }

    binding.title.text = requireContext().applyThemeTo(config)

    binding.purchaseButton.setText(getString(config.ctaText))

    subscribe("RC_PRICES_READY") { bundle ->
      offerings = BundleCompat.getParcelableArrayList(bundle, "KEY_OFFERINGS", ProductOffering::class.java).orEmpty()
      products = offerings.map { it.product }
      trialDays = bundle.getInt("KEY_DISCOUNT")
      binding.plans.setOfferings(offerings)
    }
  }

  private fun selectProduct(product: Product) {
    selectedProduct = product
    // first throws NoSuchElementException when no offering holds the product, so the offerings
    // from RC_PRICES_READY must already be stored.
    val offering = offerings.first { it.product == product }
    val trialPeriod = offering.trialPeriod

    // Highlights the number inside the text with the accent color
    binding.trialText.text = buildSpannedString {
      val value = getNumberFormat().format(trialPeriod)

      val text = resources
        .getQuantityString(R.plurals.settings_subscribe_price, trialPeriod, trialPeriod)

      // The accent span runs from the first occurrence of the formatted number to the end of its
      // last one. For a text "Try 7 days" and value "7", firstIndex is 4 and lastIndex is 5.
      val firstIndex = text.indexOf(value)
      val lastIndex = text.lastIndexOf(value) + value.length

      // When the resolved fontFamily is 0, Typeface.DEFAULT is used. Otherwise loadFont must
      // return a font, or checkNotNull throws IllegalStateException.
      val fontFamily = requireContext().resolveAttributeResource(android.R.attr.fontFamily, TypedValue(), true)
      val typeface = if (fontFamily != 0) {
        checkNotNull(loadFont(requireContext(), fontFamily))
      } else {
        Typeface.DEFAULT
      }

      // The whole text gets the medium-weight font; only the middle slice is also colored with
      // gene_color_accent.
      inSpans(FontSpan(requireContext().createTypeface(typeface, TextWeight.MEDIUM))) {
        append(text.substring(0, firstIndex))

        color(requireContext().resolveColorAttribute(R.attr.gene_color_accent, TypedValue(), true)) {
          append(text.substring(firstIndex, lastIndex))
        }

        append(text.substring(lastIndex))
      }
    }

    binding.discountText.text = buildSpannedString {
      val value = getNumberFormat().format(trialDays)
      val text = getString(R.string.settings_subscribe_trial_toolbar, trialDays)
      // The percent sign may come before or after the number depending on the locale
      val percentReplacement =
        if (text.contains("$value%")) "$value%"
        else "%$value"

      // For value "30", a text reading "Save 30%" contains "30%", so firstIndex is 5 and lastIndex
      // is 8. A text with "%30" takes the other branch and is found the same way.
      val firstIndex = text.indexOf(percentReplacement)
      val lastIndex = text.lastIndexOf(percentReplacement) + percentReplacement.length

      val fontFamily = requireContext().resolveAttributeResource(android.R.attr.fontFamily, TypedValue(), true)
      val typeface = if (fontFamily != 0) {
        checkNotNull(loadFont(requireContext(), fontFamily))
      } else {
        Typeface.DEFAULT
      }

      inSpans(FontSpan(requireContext().createTypeface(typeface, TextWeight.MEDIUM))) {
        append(text.substring(0, firstIndex))

        color(requireContext().resolveColorAttribute(R.attr.gene_color_accent, TypedValue(), true)) {
          append(text.substring(firstIndex, lastIndex))
        }

        append(text.substring(lastIndex))
      }
    }

    // The trial block shows only for a positive trialPeriod; a value of 0 hides it even though the
    // trial text was still built.
    binding.trialInfo.isVisible = trialPeriod > 0
  }

  companion object
}
