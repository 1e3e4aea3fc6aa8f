/*
 * Wraps the Google Play billing client behind InAppPurchaseClient: addListener builds one client,
 * watches network changes and starts purchase observation each time the process comes to the
 * foreground. A sale runs from purchase(), which needs a ready client and cached ProductDetails,
 * to the billing flow, whose result comes back through onPurchasesUpdated. onPurchasesUpdated
 * acknowledges new purchases, tells the listener and records subscription terms in
 * subscriptionTracker. This class reads connected and productDetailsMap but never writes them, so
 * isReady and purchase depend on their internal visibility to be filled. addListener must run
 * first, because it sets both the listener and the client that the other methods use.
 */
package app.billing

import analytics.AnalyticsHub
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.ProxyBillingActivity
import app.purchase.InAppPurchaseClientListener
import app.consent.NetworkReadyCallback
import app.debug.menu.MenuCategory
import app.lifecycle.LifecycleActions
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.Product as StoreProduct
import com.zenrolio.foundation.applicationmanagement.market.ProductRepository
import platform.DebugMode as ApplicationConfig
import platform.SharedPreferencesStorage as ApplicationSettings
import app.debug.menu.DebugMenu
import billing.Sku as ProductPrice
import billing.Purchase as PurchaseRecord
import billing.PurchaseState
import billing.PurchaseObserver as PurchaseStorage
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.billing2.PurchaseHistoryCallback as PurchaseHistoryListener
import app.billing2.PurchaseHistoryResult
import app.billing2.SubscriptionOffers
import billing2.InAppProducts
import settings.ScopedSettings
import billing2.PaidStatusPreferences
import billing2.PurchaseClient as InAppPurchaseClient
import purchase.PurchasePreferences

class GooglePlayInAppStore(
    internal val products: InAppProducts,
    internal val storage: PurchaseStorage,
    internal val cacheEnabled: Boolean = false
) : InAppPurchaseClient {
    /**
     * Stays null until addListener succeeds; getBillingClient throws IllegalStateException while
     * it is null.
     */
    private var billingClient: BillingClient? = null
    /**
     * Lateinit, so any path that reaches the listener before addListener throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var inAppPurchaseClientListener: InAppPurchaseClientListener
    internal var connected = false
    internal val productDetailsMap = mutableMapOf<Product, ProductDetails>()
    @JvmField internal val purchaseMap = mutableMapOf<Product, String>()
    /**
     * Holds product IDs taken from purchase.products, not purchase tokens, and adds them only
     * after Play confirms an acknowledgement.
     */
    internal val acknowledgedTokens = mutableListOf<String>()
    /**
     * Non-null while an observer coroutine runs, which keeps observePurchases to one coroutine at
     * a time.
     */
    @JvmField internal var observerJob: Job? = null
    private val historyPrefs = PurchasePreferences(ApplicationDelegateBase.getInstance())
    internal val subscriptionTracker = ProductRepository(
        ScopedSettings(ApplicationSettings(), "subscriptionLogger"),
        AnalyticsHub.getInstance().getLogger()
    )
    internal val paidStatusPreferences = PaidStatusPreferences(ApplicationDelegateBase.getInstance())

    companion object {
        // Because this is true, acknowledgePurchase never takes its skip branch, even in
        // debuggable builds.
        private val DEBUG = true

        // Returns the saved set at once if a history record exists; otherwise it asks Play for
        // in-app history and returns null on any non-zero response.
        suspend fun queryPurchaseHistory(store: GooglePlayInAppStore): Set<String>? {
            // Use the local state preference to see if a download has been successful
            val preferences = store.historyPrefs
            if (preferences.contains("IN_APP_PURCHASE_HISTORY_RECORDS")) {
                return ApplicationSettings.getPreferences().getStringSet("IN_APP_PURCHASE_HISTORY_RECORDS", emptySet())
            }

            val billingClient = store.getBillingClient()
            // Suspends until PurchaseHistoryListener resumes the continuation with Play's result.
            val result = suspendCancellableCoroutine<PurchaseHistoryResult> { continuation ->
                val builder = QueryPurchaseHistoryParams.newBuilder()
                builder.setProductType("inapp")
                val params = builder.build()
                val listener = PurchaseHistoryListener(continuation)
                billingClient.queryPurchaseHistoryAsync(params, listener)
            }

            val billingResult = result.billingResult
            val productIds = result.purchaseHistoryRecordList
            // Response code 0 is BillingResponseCode.OK; a null record list on success yields an
            // empty set.
            return if (billingResult.responseCode == 0) {
                val allUnconsumedPurchases = mutableListOf<String>()
                if (productIds != null) {
                    for (purchase in productIds) {
                        allUnconsumedPurchases.addAll(purchase.products)
                    }
                }

                // Duplicates collapse: records listing [a, b] and [a] give {a, b}.
                val purchasedIds = allUnconsumedPurchases.toSet()
                // Saving the set makes later calls take the early return and skip the network
                // query.
                preferences.savePurchaseHistory(purchasedIds)
                purchasedIds
            } else {
                // Reports error code 2 through the listener, so addListener must already have run.
                store.inAppPurchaseClientListener.onError("Failed to get history", 2, false)
                logError("Failed to query In-app purchase history async, resultCode: ${billingResult.responseCode}")
                null
            }
        }

        // Product IDs not found in the catalog are dropped, so a record may list no products; a
        // null orderId becomes an empty string.
        fun toPurchaseRecord(store: GooglePlayInAppStore, purchase: Purchase) = PurchaseRecord(
            purchase.products.mapNotNull { store.findProductById(it) },
            purchase.purchaseTime,
            purchase.orderId ?: "",
            purchase.isAutoRenewing,
            purchase.purchaseToken,
            purchase.quantity,
            when (purchase.purchaseState) {
                // These match Play's Purchase.PurchaseState constants; any other value throws
                // IllegalStateException through error().
                0 -> PurchaseState.UNSPECIFIED_STATE
                1 -> PurchaseState.PURCHASED
                2 -> PurchaseState.PENDING
                else -> error("Unknown purchase state: ${purchase.purchaseState}")
            }
        )

        fun logError(message: String) {
            AnalyticsHub.getInstance().getLogger().logMessage(message)
        }

        fun logDebug(message: String) {
            // The cast throws ClassCastException if the hub is not an ApplicationConfig; messages
            // are logged only in debuggable builds.
            if ((AnalyticsHub.getInstance() as ApplicationConfig).isDebuggable) {
                AnalyticsHub.getInstance().getLogger().logMessage(message)
                Log.i("GooglePlayInApp", message)
            }
        }
    }

    override fun addListener(listener: InAppPurchaseClientListener) {
        // A second call does nothing and keeps the first listener.
        if (billingClient != null) {
            return
        }

        inAppPurchaseClientListener = listener

        // Setup the client
        val context = ApplicationDelegateBase.getInstance()
        val clientParamsBuilder = PendingPurchasesParams.newBuilder()
        clientParamsBuilder.enableOneTimeProducts()
        val clientParams = clientParamsBuilder.build()
        val purchasesUpdatedListener = PurchasesUpdatedListener(::onPurchasesUpdated)
        // This check runs after the listener is stored, so a throw leaves the listener set but
        // billingClient null.
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        // Enabling pending one-time purchases lets purchases in PENDING state reach
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases(clientParams).build()

        // Monitor connection changes
        (ContextCompat.getSystemService(ApplicationDelegateBase.getInstance(), ConnectivityManager::class.java)
            ?: error("The service ConnectivityManager could not be retrieved.")).let {
            try {
                // Registering needs the network-state permission, and without it Android throws
                // SecurityException; the error is logged and setup continues.
                it.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    NetworkReadyCallback(this, 1)
                )
            } catch (e: SecurityException) {
                AnalyticsHub.getInstance().getLogger().logError("RD-1423", e)
            }
        }

        // Monitor the process lifecycle
        LifecycleActions.doOnStart(ProcessLifecycleOwner.get().lifecycle) { observePurchases() }

        // Add purchased options for easy consumption
        if (DebugMenu.isEnabled) {
            // Only one-time Product.Purchase items get a debug "consume" entry; subscriptions are
            // left out.
            val purchases = products.allProducts.filterIsInstance<Product.Purchase>()

            for (purchase in purchases) {
                DebugMenu.addTitledItem(
                    MenuCategory("Google in-app Purchase", null, true),
                    "Consume purchase",
                    "Click to consume ${purchase.sku}",
                    PurchaseTaskCallback(0, this, purchase)
                )
            }
        }
    }

    override fun getProducts() = products.allProducts

    override fun purchase(activity: Activity, product: Product) {
        // isReady throws instead of returning false when addListener has not built a client.
        if (!isReady()) {
            inAppPurchaseClientListener.onError("Client is not ready", 5, false)
            return
        }

        // Details are looked up by Product, so a product with no cached details is refused with
        // error code 5.
        val details = productDetailsMap[product]
        if (details == null) {
            AnalyticsHub.getInstance().getLogger()
                .logException(RuntimeException("Trying to purchase unknown sku: ${product.sku}"))
            inAppPurchaseClientListener.onError("Unknown SKU", 5, false)
            return
        }

        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
        builder.setProductDetails(details)

        // Subscriptions also carry the offer chosen by SubscriptionOffers.findSubscriptionOffer
        // for this product.
        if (details.productType == "subs") {
            // The !! throws NullPointerException when no offer matches, whereas getProductDetails
            // returns null in the same case.
            val offer = SubscriptionOffers.findSubscriptionOffer(details, product)!!
            builder.setOfferToken(offer.offerToken)
        }

        // Create the billing flow
        val billingParams = BillingFlowParams.newBuilder()
        billingParams.setProductDetailsParamsList(listOf(builder.build()))
        val params = billingParams.build()

        // Records the current time as a user interaction with a 10000 ms grace window just before
        // Play's billing activity starts.
        UnwantedStartActivityDetector.getInstance().apply {
            UnwantedStartActivityDetector.lastUserInteractionTime = SystemClock.elapsedRealtime()
            UnwantedStartActivityDetector.interactionGracePeriod = 10000L
        }

        val billingClient = getBillingClient()
        // Launch the billing flow; its outcome reaches the PurchasesUpdatedListener.
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * Status codes come from the products kept by storage.canPurchase: 1 when none are kept and
     * history is unknown, 4 for removeAds plus any premium, 2 for removeAds alone, 3 for premium
     * alone and 5 otherwise. For example, [removeAds, a premium item] gives 4, and an empty list
     * with known history gives 5.
     */
    override fun getUserStatus(): Int =
        products.allProducts.filter { storage.canPurchase(it) }.run {
            when {
                // Nothing owned and the purchase state is not known yet
                isEmpty() && !historyPrefs.isPurchaseStateKnown -> 1
                else -> when {
                    any { it == products.removeAds } ->
                        when {
                            any { it in products.premium } -> 4
                            else -> 2
                        }
                    any { it in products.premium } -> 3
                    else -> 5
                }
            }
        }

    /**
     * Returns null when there are no cached details, when the details type does not match the
     * product kind, or when no usable offer or phase exists.
     */
    override fun getProductDetails(product: StoreProduct): ProductPrice? {
        val details = productDetailsMap[product] ?: return null

        return when (product) {
            is Product.Purchase -> {
                if (details.productType != "inapp") {
                    return null
                }

                val offer = details.oneTimePurchaseOfferDetails ?: return null
                // One-time products have no original price and no trial, so those fields are null,
                // 0 and 0.
                ProductPrice(product.sku, offer.formattedPrice, offer.priceAmountMicros, null, 0L, offer.priceCurrencyCode, 0)
            }
            is Product.Subscription -> {
                if (details.productType != "subs") {
                    return null
                }

                val subscription = SubscriptionOffers.findSubscriptionOffer(details, product) ?: return null
                val originalPlan = SubscriptionOffers.getOriginalPricingPhase(subscription) ?: return null
                val currentPlan = SubscriptionOffers.getDiscountPhase(subscription)
                val formattedPrice = originalPlan.formattedPrice
                val priceMicros = originalPlan.priceAmountMicros
                val currencyCode = originalPlan.priceCurrencyCode
                val trialDays = SubscriptionOffers.parseIntroPeriodDays(subscription)
                val currentPrice = currentPlan?.formattedPrice
                val currentPriceMicros = currentPlan?.priceAmountMicros
                // When a discount phase exists, its price becomes the current price and the
                // original phase moves to the "original" fields; for example, an intro of 0.99
                // followed by 4.99 stores 0.99 now and 4.99 as the original price.
                if (currentPrice != null && currentPriceMicros != null) {
                    ProductPrice(
                        product.sku,
                        currentPrice,
                        currentPriceMicros,
                        formattedPrice,
                        priceMicros,
                        currencyCode,
                        trialDays
                    )
                } else {
                    ProductPrice(product.sku, formattedPrice, priceMicros, null, 0L, currencyCode, trialDays)
                }
            }
            else -> error("Unknown product type")
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        if (!DEBUG && (AnalyticsHub.getInstance() as ApplicationConfig).isDebuggable) {
            logDebug("Skipping acknowledgement for ${purchase.products}")
            return
        }

        // Do not acknowledge items that were already acknowledged
        for (item in purchase.products) {
            if (acknowledgedTokens.contains(item)) {
                return
            }
        }
        val params = AcknowledgePurchaseParams.newBuilder()
        params.setPurchaseToken(purchase.purchaseToken)
        val acknowledgePurchaseParams = params.build()
        val billingClient = getBillingClient()
        // The callback runs asynchronously, so acknowledgedTokens changes only after Play answers.
        val listener = AcknowledgePurchaseResponseListener { result ->
            // Acknowledged products are remembered so they are not acknowledged again.
            if (result.responseCode == 0) acknowledgedTokens.addAll(purchase.products)
            else logError("Failed to acknowledge purchase, resultCode: ${result.responseCode}")
        }

        // Make sure the response reaches the listener
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener)
    }

    /**
     * Play's answer to a billing flow: code 0 delivers the purchases, 1 is a user cancel, 2, 3 and
     * 12 a network error, 7 (already owned) re-delivers the listed products.
     */
    internal fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            // A null list counts as empty, so code 0 with no purchases does nothing.
            0 -> for (purchase in purchases.orEmpty()) {
                // Only purchased (state 1) purchases not yet acknowledged get acknowledged.
                if (purchase.purchaseState == 1 && !purchase.isAcknowledged) {
                    acknowledgePurchase(purchase)
                }
                // IDs missing from the catalog are dropped; each known product is reported, and
                // subscriptions also have their terms stored.
                for (product in purchase.products.mapNotNull { findProductById(it) }) {
                    inAppPurchaseClientListener.onProductPurchased(product)
                    if (product is Product.Subscription) {
                        rememberSubscription(product)
                    }
                }
            }
            1 -> {
                logDebug("User canceled the purchase flow")
                // Cancellation passes code 4 with true as the third argument, unlike the other
                // errors, which pass 5 and false.
                inAppPurchaseClientListener.onPurchaseError("User canceled", 4, true)
            }
            2, 3, 12 -> inAppPurchaseClientListener.onPurchaseError("Network error", 5, false)
            // Already-owned items are only reported again; they are neither acknowledged nor
            // stored as subscriptions.
            7 -> for (purchase in purchases.orEmpty()) {
                purchase.products.mapNotNull { findProductById(it) }.forEach { inAppPurchaseClientListener.onProductPurchased(it) }
            }
            else -> {
                logError("onPurchasesUpdated() got unknown resultCode: ${result.responseCode}")
                inAppPurchaseClientListener.onPurchaseError("Unknown error", 5, false)
            }
        }
    }

    /**
     * Marks a new subscription and keeps its currency, price and trial length (7 days when its
     * details are unknown; a product without trial stores 0 and counts its trial as complete).
     */
    private fun rememberSubscription(product: Product.Subscription) {
        // Reads the cached price data, which is null when productDetailsMap has no entry or no
        // matching offer.
        val details = getProductDetails(product)
        val storage = subscriptionTracker.storage
        val sku = product.sku
        // Every stored key is the field name with the SKU appended, so each subscription keeps its
        // own set of values.
        storage.setBooleanInternal("subscribed$sku", true)
        if (details == null) {
            // setIntInternal takes the value before the key, while the other setters take the key
            // first.
            storage.setIntInternal(7, "trial_period$sku")
            return
        }
        storage.setStringInternal("currency_code$sku", details.currencyCode)
        storage.setLongInternal("price_micros$sku", details.priceMicros)
        // Negative trial lengths are stored as 0. A trial of 3 stores 3 and leaves trial_complete
        // unset; a trial of 0 stores 0 and sets trial_complete to true.
        storage.setIntInternal(details.trialDays.coerceAtLeast(0), "trial_period$sku")
        if (details.trialDays <= 0) {
            storage.setBooleanInternal("trial_complete$sku", true)
        }
    }

    /**
     * Throws IllegalStateException until addListener has built the client.
     */
    fun getBillingClient() = billingClient ?: error("Required value was null.")

    /**
     * Both must be true: the client's own ready flag and the connected flag set from outside this
     * class.
     */
    override fun isReady(): Boolean =
        getBillingClient().isReady && connected

    fun findProductById(sku: String): StoreProduct? {
        // A linear scan over the catalog where the first matching SKU wins if SKUs repeat.
        return products.allProducts.firstOrNull { it.sku == sku }
    }

    fun observePurchases() {
        // Returns early so repeated process starts do not launch a second observer while one is
        // running.
        if (observerJob != null) {
            return
        }

        // Observe purchases
        observerJob = MainScope().launch { ProductRefreshCoroutine(this@GooglePlayInAppStore).run() }

        // Clearing the job on completion or cancellation lets the next process start launch a new
        // observer.
        observerJob?.invokeOnCompletion { observerJob = null }
    }
}
