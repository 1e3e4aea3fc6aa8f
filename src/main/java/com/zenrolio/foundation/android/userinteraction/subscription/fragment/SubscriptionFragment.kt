/*
 * Shows a subscription offer screen set up from SubscriptionConfig arguments and reports the
 * user's choices back as fragment results. onViewCreated fills the banner, title, features list
 * and call-to-action from config, sizes the image for the screen, widens the touch areas of the
 * skip and close buttons, and waits for an RC_PRICES_READY bundle to fill the plan list. Selecting
 * a plan emits RC_PRODUCT_SELECTED with the product under KEY_PRODUCT. The purchase button, which
 * a click on a plan also reaches, emits RC_PURCHASE with an empty bundle. Skip and close both go
 * through the activity's back dispatcher.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.fragment

import adapters.FeaturesAdapter

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import arguments.mandatoryArgs

import bindings.ViewBindingFactory

import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

import common.subscribe

import extensions.viewBinding

import insets.WindowInsetsHelper

import metrics.AspectRatio

import util.getScreenMetrics

import kotlin.math.roundToInt

internal class SubscriptionFragment : Fragment(R.layout.fragment_subscription) {
  private val binding by viewBinding(ViewBindingFactory(FragmentSubscriptionBinding::class.java)::bind)
  private val config by mandatoryArgs<SubscriptionConfig>()
  private val insetsHelper = WindowInsetsHelper()
  /**
   * Offerings from the last RC_PRICES_READY bundle; empty until one arrives, and a bundle without
   * KEY_OFFERINGS also leaves it empty through orEmpty.
   */
  private var items: List<ProductOffering> = emptyList()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    insetsHelper.apply(config.statusBarColor, config.navigationBarColor)

    binding.plans.onPlanSelectedListener = { product ->
      setFragmentResult("RC_PRODUCT_SELECTED", bundleOf("KEY_PRODUCT" to product))
    }
    binding.purchaseButton.setOnClickListener { setFragmentResult("RC_PURCHASE", bundleOf()) }
    // Clicking a plan reuses the purchase button's click handler, so both paths emit the same
    // RC_PURCHASE result.
    binding.plans.onPlanClickListener = { binding.purchaseButton.performClick() }
    binding.banner.setImageResource(config.bannerImage)
    // A features value of -1 means there is no features image, and the view keeps what the layout
    // gives it.
    if (config.features != -1) {
      binding.featuresImage.setImageResource(config.features)
    }
    binding.title.setText(config.title)
    binding.purchaseButton.setText(getString(config.ctaText))
    // Each string in the offerings array resource becomes one row of the features list.
    binding.features.adapter =
      FeaturesAdapter(resources.getStringArray(config.offerings).toList())

    val screenMetrics = requireContext().getScreenMetrics()

    // Narrow screens size the image by the screen's aspect ratio
    if (screenMetrics.size.width < 600) {
      val image = binding.image
      val imageLayoutParams = image.layoutParams as ConstraintLayout.LayoutParams
      val aspectRatio = screenMetrics.aspectRatio
      // The thresholds are checked from TALL down. A ratio at or above TALL gets 0.3f even though
      // it also passes the NORMAL check, and anything below NORMAL gets 0.2f.
      imageLayoutParams.S = when {
        aspectRatio >= AspectRatio.TALL -> 0.3f
        aspectRatio >= AspectRatio.NORMAL -> 0.25f
        else -> 0.2f
      }
      // Assigning layoutParams again makes the view request a new layout with the changed value.
      image.layoutParams = imageLayoutParams
    } else {
      val image = binding.image
      val imageLayoutParams = image.layoutParams as ConstraintLayout.LayoutParams
      imageLayoutParams.S = 0.33f
      image.layoutParams = imageLayoutParams
    }

    // 16dp in pixels
    val touchMargin = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      16f,
      Resources.getSystem().displayMetrics
    ).roundToInt()
    binding.skipButton.isVisible = config.isSkipVisible
    val skipButton = binding.skipButton
    // The hit rect is read only after the first global layout, because before layout the button
    // has no bounds. The listener removes itself first, so this runs once. At a density of 2.0
    // touchMargin is 32 px, so a button at 100,200–148,248 in its parent gets a touch area of
    // 68,168–180,280.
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
    // Skip and close both go back through the activity's dispatcher and emit no fragment result.
    binding.skipButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

    val closeButton = binding.closeButton
    // Same one-time enlargement as the skip button, applied to the close button with the same
    // margin.
    closeButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        closeButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Enlarge the touch area of the button by the margin on every side
        val hitRect = Rect()
        closeButton.getHitRect(hitRect)
        hitRect.left -= touchMargin
        hitRect.top -= touchMargin
        hitRect.right += touchMargin
        hitRect.bottom += touchMargin
        (closeButton.parent as? View)?.touchDelegate = TouchDelegate(hitRect, closeButton)
      }
    })
    binding.closeButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

    // Each RC_PRICES_READY bundle replaces the stored offerings and the whole contents of the plan
    // list.
    subscribe("RC_PRICES_READY") { bundle ->
      items = BundleCompat.getParcelableArrayList(bundle, "KEY_OFFERINGS", ProductOffering::class.java).orEmpty()
      binding.plans.setOfferings(items)
    }
  }

  companion object
}
