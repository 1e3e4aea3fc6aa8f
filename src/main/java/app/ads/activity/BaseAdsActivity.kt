/*
 * Shows a banner ad in activities that know the user's purchase state, and only starts ads if a
 * readiness flag, shouldShowAds and the device blacklist allow it. Once the purchase state is
 * ready, a BannerAdContainer built from createAdSpec, adConfig and adSize goes into the
 * ads_container frame, or the frame is hidden for users who should not see ads. startBannerAds
 * sets up ad providers on a background coroutine the first time and on the UI thread after that,
 * and both paths get the same Runnable. Consent requests and the privacy options form share one
 * ConsentManager.
 */
package app.ads.activity

import ads.banner.BannerAdContainerConfiguration
import ads.banner.BannerAdProvider
import ads.base.ProductAwareActivity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import analytics.AnalyticsHub
import androidx.core.view.updateLayoutParams
import app.blacklist.DeviceBlacklist
import app.consent.ConsentManager
import app.consent.ConsentState
import app.consent.PrivacyFormDismissListener
import app.flow.Runnable
import app.logging.LogLevel
import app.logging.LoggerFactory
import banner.BannerProvider
import banner.BannerProviderCompanion
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.providers.AdInitializer
import ads.providers.ProviderRegistry
import ads.providers.StackInitRunnable
import ads.providers.initializeProviders
import java.util.LinkedList

abstract class BaseAdsActivity : ProductAwareActivity {
  constructor() : super()
  constructor(i: Int) : super(i)

  private val log = LoggerFactory.create("ZenrolioAdsActivity", LogLevel.Info)

  /**
   * Set by requestConsent, so consent is asked for at most once per activity instance.
   */
  private var initRequested: Boolean = false
  @JvmField var adsStarted = false

  private lateinit var adsViewContainer: FrameLayout
  private var bannerContainer: BannerAdContainer? = null

  private val consentHelper = ConsentManager(this, PresenterStateHandler(this))

  /**
   * Starts as true, and startBannerAds does nothing while it is false.
   */
  private var readyToInitialize: Boolean by OnBooleanChangeObserver(true, this)

  protected open val adSize: BannerAdContainerConfiguration = BannerAdContainerConfiguration()

  protected open val adConfig: BannerProvider = BannerProviderCompanion.nullProvider

  protected abstract fun createAdSpec(): BannerAdProvider

  protected open fun startBannerAds() {
    if (!readyToInitialize) return

    if (!shouldShowAds()) return

    if (DeviceBlacklist.isBlacklisted()) {
      log.logWarn("Not starting banner ads because device is blacklisted")
      return
    }

    // The same Runnable instance goes to whichever branch runs below.
    val updatedInitStacks = Runnable(this, 3)
    if (ProviderRegistry.initialized) {
      runOnUiThread(StackInitRunnable(updatedInitStacks, 0))
    } else {
      // First start: hand the pending registrations over to a background initialization
      ProviderRegistry.initialized = true
      synchronized(ProviderRegistry.INSTANCE) {
        val analytics = AnalyticsHub.getInstance().tracker
        @Suppress("UNCHECKED_CAST")
        val pending = ProviderRegistry.pendingRegistrations.toList<Any?>() as List<Pair<AdInitializer, Boolean>>
        ProviderRegistry.pendingRegistrations = LinkedList<Any?>()
        // GlobalScope is not tied to this activity, so the provider setup keeps running if the
        // activity finishes.
        GlobalScope.launch {
          initializeProviders(pending, analytics, this@BaseAdsActivity, updatedInitStacks)
        }
      }
    }
  }

  protected open fun requestConsent() {
    if (initRequested) return
    initRequested = true

    val hasGranted = ConsentManager.consentGranted

    val cm = consentHelper
    // If a request is already in flight, the flow listener gets ALREADY_REQUESTED and no second
    // request starts.
    if (cm.requestPending) {
      cm.flowListener.handleState(ConsentState.ALREADY_REQUESTED, false)
    } else {
      cm.requestPending = true
      cm.requestConsent(3000L, true)
    }
  }

  protected fun isPrivacyOptionsRequired(): Boolean {
    val cm = consentHelper
    // Only REQUIRED gives true, so NOT_REQUIRED and UNKNOWN both give false.
    return cm.consentInformation.privacyOptionsRequirementStatus ==
      ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
  }

  protected fun showPrivacyOptions(
  ) {
    val listener = PresenterStateHandler(this)
    val cm = consentHelper

    UnwantedStartActivityDetector.getInstance().addFilter(cm.showCallback)
    UserMessagingPlatform.showPrivacyOptionsForm(
      cm.activity,
      PrivacyFormDismissListener(cm, listener)
    )
  }

  open fun showPostponedBanner() {
    // Does nothing before onPurchaseStateReady has built a container, or after
    // refreshPurchaseState has cleared it.
    val container = bannerContainer ?: return
    container.showPostponedAd()
  }

  override fun refreshPurchaseState() {
    bannerContainer = null
    // The isInitialized check lets this run before onPurchaseStateReady has looked up the frame.
    if (::adsViewContainer.isInitialized) {
      adsViewContainer.run {
        removeAllViews()
        visibility = View.GONE
      }
    }
  }

  final override fun onPurchaseStateReady() {
    // Throws if the layout has no ads_container view. It also sets the lateinit field that
    // refreshPurchaseState checks.
    adsViewContainer = findViewById<FrameLayout>(R.id.ads_container)!!
    if (!shouldShowAds()) {
      adsViewContainer.visibility = View.GONE
    } else {
      adsViewContainer.visibility = View.VISIBLE
      // Clearing the frame first means repeated calls leave only one banner in it.
      adsViewContainer.removeAllViews()

      bannerContainer = null

      val container = BannerAdContainer(this, this, createAdSpec(), adConfig, adSize)
      bannerContainer = container
      adsViewContainer.addView(container)
      adsViewContainer.updateLayoutParams {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
      }
    }
  }

  final override fun onProductPurchased(product: Product) {
    // The container is rebuilt for the new purchase state. startBannerAds then returns early if
    // shouldShowAds is now false. The ads already started (interstitial, app-open, native) are
    // dropped first, as on a purchase; startBannerAds builds them again for a free user.
    refreshPurchaseState()
    onPurchaseStateReady()
    startBannerAds()
  }

  protected open fun loadAdsOnce() {
    // Only the first call gets through. If startBannerAds returns early that time, later calls
    // still do nothing.
    if (!adsStarted) {
      adsStarted = true
      startBannerAds()
    }
  }
}
