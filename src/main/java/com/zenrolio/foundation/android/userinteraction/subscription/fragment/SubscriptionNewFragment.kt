/*
 * Shows a styled subscription screen whose layout depends on config.style and whose purchase flow
 * uses the methods inherited from BaseSubscriptionFragment. onViewCreated builds the screen from
 * SubscriptionConfig: banner, themed title, optional subtitle, one inflated row per promotion
 * slot, and either a plan selector (NEW_B) or restore controls (other styles). Prices arrive as an
 * RC_PRICES_READY bundle that fills the plan list. An RC_PRODUCT_SELECTED bundle sets
 * selectedProduct and rewrites the promotion rows for it through onProductSelected and
 * showPromotions. The purchase button does nothing until a product has been selected.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.BundleCompat
import androidx.core.view.isVisible

import arguments.mandatoryArgs

import bindings.ViewBindingFactory

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionNewBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.PromotionView
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product

import common.subscribe

import delegates.ViewLifecycleLazy

import extensions.findColor
import extensions.viewBinding

import insets.WindowInsetsHelper

import styles.SubscriptionStyle

import util.applyThemeTo

import views.requireChildAt

import kotlin.math.roundToInt

internal class SubscriptionNewFragment : BaseSubscriptionFragment(R.layout.fragment_subscription_new) {
  /**
   * Updated by the plan selector only in the NEW_B style; otherwise it stays 0.
   */
  private var selectedIndex = 0
  private var purchasing = false
  /**
   * Null until an RC_PRODUCT_SELECTED bundle carries a product; purchase clicks are ignored while
   * it is null.
   */
  private var selectedProduct: Product? = null

  private val binding by viewBinding(ViewBindingFactory(FragmentSubscriptionNewBinding::class.java)::bind)
  private val config by mandatoryArgs<SubscriptionConfig>()
  private var promotions: List<PromotionView> = emptyList()

  private var enabled = true
  private val insetsHelper = WindowInsetsHelper()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    insetsHelper.apply(config.statusBarColor, config.navigationBarColor)

    if (config.style == SubscriptionStyle.NEW_B) {
      binding.planSelector.onSelectionChangedListener = { index ->
        selectedIndex = index
      }
    } else {
      binding.purchaseButton.setText(getString(R.string.settings_subscribe_trial))
    }

    binding.purchaseButton.setOnClickListener {
      purchase(selectedProduct ?: return@setOnClickListener)
    }

    setupPurchaseButton(binding.purchaseButton)
    binding.toolbar.setNavigationOnClickListener { closeSubscription() }

    // 16dp in pixels
    val touchMargin = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      16f,
      Resources.getSystem().displayMetrics
    ).roundToInt()
    binding.skipButton.isVisible = config.isSkipVisible
    val skipButton = binding.skipButton
    skipButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        skipButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Enlarge the touch area of the button by the margin on every side
        val hitRect = Rect()
        skipButton.getHitRect(hitRect)
        hitRect.left -= touchMargin
        hitRect.top -= touchMargin
        hitRect.right += touchMargin
        hitRect.bottom += touchMargin
        (skipButton.parent as? View)?.touchDelegate = TouchDelegate(hitRect, skipButton)
      }
    })
    binding.skipButton.setOnClickListener { closeSubscription() }
    binding.banner.setImageResource(config.bannerImage)
    // Only NEW_C takes its banner height from the subscription_banner_height dimension; other
    // styles keep the height the layout gives.
    if (config.style == SubscriptionStyle.NEW_C) {
      val bannerLayoutParams = binding.banner.layoutParams
      bannerLayoutParams.height = resources.getDimensionPixelSize(R.dimen.subscription_banner_height)
      binding.banner.layoutParams = bannerLayoutParams
    }

    binding.title.text = requireContext().applyThemeTo(config)

    binding.purchaseButton.setText(getString(config.ctaText))

    val description = config.description
    // A null description hides the subtitle row completely.
    if (description != null) {
      binding.subtitleText.isVisible = true
      binding.subtitleText.text = getString(description)
    } else {
      binding.subtitleText.isVisible = false
    }

    // With one product mapped to 3 promotions and another to 5, five rows are inflated, and
    // showPromotions writes into the first 3 or 5 of them by index.
    val inflater = LayoutInflater.from(requireContext())

    // One item view per promotion
    repeat(config.promotions.values.maxOfOrNull { it.size } ?: 0) {
      // The item count is the size of the largest promotions list, so every product's promotions
      // fit. An empty config.promotions inflates no items.
      inflater.inflate(R.layout.promotion_details_item, binding.featuresList, true)
    }

    // Fills the rows for selectedProduct when the view is created. When no promotions list
    // matches, the empty list writes nothing and the rows keep their inflated content.
    showPromotions(config.promotions[selectedProduct] ?: emptyList())

    // NEW_B shows the plan selector and hides the restore controls. Every other style does the
    // reverse and wires the restore button to restorePurchases.
    if (config.style == SubscriptionStyle.NEW_B) {
      binding.planSelector.isVisible = true
      binding.restoreLabel.isVisible = false
      binding.restoreButton.isVisible = false
    } else {
      binding.planSelector.isVisible = false
      binding.restoreLabel.isVisible = true
      binding.restoreButton.isVisible = true

      binding.restoreButton.setOnClickListener { restorePurchases() }
    }

    val colorPrimary = requireActivity().findColor(2130968911)
    val colorOnSurface = requireActivity().findColor(R.attr.colorOnSurface)

    // Duration and interpolator are read through .value inside the selection listener, when an
    // animation starts, not here.
    val animationDuration = ViewLifecycleLazy(this) {
      resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
    val animationInterpolator = ViewLifecycleLazy(this) {
      AnimationUtils.loadInterpolator(requireContext(), android.R.interpolator.fast_out_slow_in)
    }

    // Animates the text color of an item between the selected and unselected state
    binding.plans.onItemSelectedListener = { itemView, selected ->
      val startColor = if (selected) colorOnSurface else colorPrimary
      val endColor = if (selected) colorPrimary else colorOnSurface
      ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
        // A newly selected item fades from colorOnSurface to colorPrimary, and a deselected one
        // does the reverse. Each fade runs over the system short animation time with
        // fast_out_slow_in easing.
        duration = animationDuration.value
        interpolator = animationInterpolator.value
        // ArgbEvaluator produces packed ARGB ints, so each frame's value is cast to Int and
        // applied as the item's text color.
        addUpdateListener { itemView.setTextColor(it.animatedValue as Int) }
        start()
      }
    }
    val plans = binding.plans
    // After the first layout, every plan item's text is set to colorOnSurface once, which gives
    // the starting color the selection animation moves away from. The listener removes itself
    // first, so this runs a single time.
    plans.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        plans.viewTreeObserver.removeOnGlobalLayoutListener(this)
        plans.setItemTextColor(colorOnSurface)
      }
    })

    subscribe("RC_PRICES_READY") { bundle ->
      binding.plans.setItems(
        BundleCompat.getParcelableArrayList(bundle, "KEY_OFFERINGS", ProductOffering::class.java).orEmpty()
      )
    }
    // A bundle without a parcelable Product under KEY_PRODUCT is ignored, and the previous
    // selection stays.
    subscribe("RC_PRODUCT_SELECTED") { bundle ->
      val product = BundleCompat.getParcelable(bundle, "KEY_PRODUCT", Product::class.java)
      if (product != null) {
        onProductSelected(product)
      }
    }
  }

  /**
   * Records the product for the next purchase click and redraws the promotion rows for it. It
   * falls back to an empty list when config.promotions has no entry for the product.
   */
  private fun onProductSelected(product: Product) {
    selectedProduct = product
    showPromotions(config.promotions[product] ?: emptyList())
  }

  /**
   * Writes promotion i into the i-th child of featuresList, setting its icon, title and
   * description from resources. The inflation loop creates as many rows as the largest list in
   * config.promotions, so every index here has a row. Rows past the end of this list are not
   * touched.
   */
  private fun showPromotions(promotions: List<PromotionView>) = with(binding) {
    for ((index, promotion) in promotions.withIndex()) {
      val rootView = featuresList.requireChildAt(index)

      with(rootView) {
        findViewById<ImageView>(R.id.icon).setImageResource(promotion.icon)
        findViewById<TextView>(R.id.title).setText(promotion.title)
        findViewById<TextView>(R.id.description).setText(promotion.description)
      }
    }
  }

  companion object
}
