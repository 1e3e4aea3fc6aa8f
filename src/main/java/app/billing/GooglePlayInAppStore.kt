package app.billing

import acknowledgement.AcknowledgeResponseHandler
import activation.ActivationHandler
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
import client.InAppPurchaseClientListener
import com.android.billingclient.api.ProxyBillingActivity
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.ProductRepository
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
import completion.JobCompletionHandler
import config.ApplicationConfig
import config.ApplicationSettings
import debugmenu.DebugCategory
import app.debug.menu.DebugMenu
import inapp.ProductPrice
import inapp.PurchaseRecord
import billing.PurchaseState
import inapp.PurchaseStorage
import inapp.StoreProduct
import j1.A_2
import j1.E_2
import j1.H_2
import j1.J_2
import j1.N_2
import j1.P_2
import j1.a0_2
import j1.b0_2
import j1.r_2
import j1.t_2
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import network.NetworkStateCallback
import playbilling.PurchaseHistoryListener
import app.billing2.PurchaseHistoryResult
import app.billing2.SubscriptionOffers
import billing2.InAppProducts
import purchase.InAppPurchaseClient
import purchase.PurchasePreferences
import purchaseupdates.PurchasesUpdatedHandler
import settings.ScopedSettings

/**
 * Implements InAppPurchaseClient over the Play billing client; the billing client is created once,
 * in addListener, and most members need it to exist.
 */
class GooglePlayInAppStore(
    private val products: InAppProducts,
    private val storage: PurchaseStorage,
    private val cacheEnabled: Boolean = false
) : InAppPurchaseClient {
    /**
     * Stays null until addListener runs; getBillingClient and isReady throw IllegalStateException
     * before then.
     */
    private var billingClient: j1.e_2? = null
    internal lateinit var inAppPurchaseClientListener: InAppPurchaseClientListener
    internal var connected = false
    internal val productDetailsMap = mutableMapOf<Product, r_2>()
    internal val purchaseMap = mutableMapOf<String, t_2>()
    internal val acknowledgedTokens = mutableListOf<String>()
    internal var observerJob: Job? = null
    private val historyPrefs = PurchasePreferences(ApplicationDelegateBase.getInstance())
    private val productRepository = ProductRepository(
        ScopedSettings(ApplicationSettings(), "subscriptionLogger"),
        AnalyticsHub.getInstance().getLogger()
    )

    companion object {
        private val DEBUG = true

        suspend fun queryPurchaseHistory(store: GooglePlayInAppStore): Set<String>? {
            // Use the local state preference to see if a download has been successful
            val preferences = ApplicationDelegateBase.getApplicationSettings() as ApplicationSettings
            // Once this key exists the stored set is returned as is, even when empty, and the
            // billing client is not queried again.
            if (preferences.contains("IN_APP_PURCHASE_HISTORY_RECORDS")) {
                return ApplicationSettings.getPreferences().getStringSet("IN_APP_PURCHASE_HISTORY_RECORDS", emptySet())
            }

            val billingClient = store.getBillingClient()
            val result = suspendCancellableCoroutine<PurchaseHistoryResult> { continuation ->
                val builder = j1.a_2.e()
                builder.g()
                val params = builder.a()
                val listener = PurchaseHistoryListener(continuation)
                val productType = params.j()
                // Every branch that does not hand the work off passes an error result to the
                // listener, so the suspended coroutine still receives a response.
                if (!billingClient.d()) {
                    val error = P_2.j
                    billingClient.j(N_2.a(2, 11, error))
                    listener.a(error, null)
                } else if (billingClient.i(
                        J_2(billingClient, productType, listener, 1),
                        30000L,
                        E_2(billingClient, listener),
                        billingClient.f()
                    ) == null
                ) {
                    val error = billingClient.h()
                    billingClient.j(N_2.a(25, 11, error))
                    listener.a(error, null)
                }
            }

            val billingResult = result.billingResult
            val productIds = result.purchaseHistoryRecords
            // Only a zero response code counts as success; product IDs are collected across all
            // records and the Set drops duplicates.
            return if (billingResult.a == 0) {
                val allUnconsumedPurchases = mutableListOf<String>()
                if (productIds != null) {
                    for (purchase in productIds) {
                        allUnconsumedPurchases.addAll(purchase.a())
                    }
                }

                val purchasedIds = allUnconsumedPurchases.toSet()
                preferences.savePurchaseHistory(purchasedIds)
                purchasedIds
            } else {
                store.inAppPurchaseClientListener.onError("Failed to get history", 2, false)
                logError("Failed to query In-app purchase history async, resultCode: ${billingResult.a}")
                null
            }
        }

        // Product IDs not found in the catalog are dropped, so a record may list no products; a
        // null from a() becomes an empty string.
        fun toPurchaseRecord(store: GooglePlayInAppStore, purchase: t_2) = PurchaseRecord(
            purchase.b().mapNotNull { store.findProductById(it) },
            purchase.d(),
            purchase.a() ?: "",
            purchase.h(),
            purchase.e(),
            purchase.f(),
            when (purchase.c()) {
                // Any state other than 0, 1 or 2 throws IllegalStateException instead of producing
                // a record.
                0 -> PurchaseState.UNSPECIFIED_STATE
                1 -> PurchaseState.PURCHASED
                2 -> PurchaseState.PENDING
                else -> error("Unknown purchase state: ${purchase.c()}")
            }
        )

        fun logError(message: String) {
            AnalyticsHub.getInstance().getLogger().log(message)
        }

        fun logDebug(message: String) {
            if ((AnalyticsHub.getInstance() as ApplicationConfig).isDebuggable) {
                AnalyticsHub.getInstance().getLogger().log(message)
                Log.i("GooglePlayInApp", message)
            }
        }
    }

    /**
     * Only the first call takes effect; later calls return here and their listener is never
     * stored.
     */
    override fun addListener(listener: InAppPurchaseClientListener) {
        if (billingClient != null) {
            return
        }

        // The listener is stored before the client is built, so callbacks created below can reach
        // it.
        inAppPurchaseClientListener = listener

        // Setup the client
        val context = ApplicationDelegateBase.getInstance()
        val clientParamsBuilder = j1.h_2()
        clientParamsBuilder.b()
        val clientParams = clientParamsBuilder.a()
        val purchasesUpdatedListener = PurchasesUpdatedHandler(this, 4)
        // Throwing here leaves billingClient null, so a later addListener call will run the setup
        // again.
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = j1.e_2(clientParams, context, purchasesUpdatedListener)

        // Monitor connection changes
        (ContextCompat.getSystemService(ApplicationDelegateBase.getInstance(), ConnectivityManager::class.java)
            ?: error("The service ConnectivityManager could not be retrieved.")).let {
            // registerNetworkCallback throws SecurityException without the ACCESS_NETWORK_STATE
            // permission; the error is logged and setup goes on without network monitoring.
            try {
                it.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    NetworkStateCallback(this, 1)
                )
            } catch (e: SecurityException) {
                AnalyticsHub.getInstance().getLogger().logError("RD-1423", e)
            }
        }

        // Monitor the process lifecycle
        Z9.E_2.w(ProcessLifecycleOwner.get().lifecycle, ActivationHandler(this, 7))

        // Add purchased options for easy consumption
        if (DebugMenu.isEnabled()) {
            // Only one-time purchases get a consume item; subscriptions are left out.
            val purchases = products.allProducts.filterIsInstance<Product.Purchase>()

            for (purchase in purchases) {
                DebugMenu.addItem(
                    DebugCategory("Google in-app Purchase", collapsed = true),
                    "Consume purchase",
                    "Click to consume ${purchase.sku}",
                    ConsumePurchaseAction(0, this, purchase)
                )
            }
        }
    }

    override fun getProducts() = products.allProducts

    override fun purchase(activity: Activity, product: Product) {
        // isReady also needs connected, so a built but disconnected client is refused here with
        // error code 5.
        if (!isReady) {
            inAppPurchaseClientListener.onError("Client is not ready", 5, false)
            return
        }

        val details = productDetailsMap[product]
        if (details == null) {
            AnalyticsHub.getInstance().getLogger()
                .logException(RuntimeException("Trying to purchase unknown sku: ${product.sku}"))
            inAppPurchaseClientListener.onError("Unknown SKU", 5, false)
            return
        }

        val builder = j1.g.a()
        builder.s(details)

        // Subscriptions also carry the offer chosen by SubscriptionOffers.findOffer for this
        // product.
        if (details.c() == "subs") {
            val offer = SubscriptionOffers.findOffer(details, product)!!
            builder.r(offer.a())
        }

        // Create the billing flow
        val billingParams = j1.i_2.a()
        billingParams.t(listOf(builder.h()))
        val params = billingParams.i()

        // Records now as user interaction with a 10000 ms grace period, so the billing activity
        // started below falls inside that window.
        UnwantedStartActivityDetector.getInstance().apply {
            // elapsedRealtime is monotonic, so wall-clock changes do not shift the window.
            lastUserInteractionTime = SystemClock.elapsedRealtime()
            interactionGracePeriod = 10000L
        }

        val billingClient = getBillingClient()
        var result: j1.k_2

        // Launch the billing flow
        if (billingClient.d == null || billingClient.d.a() == null) {
            result = P_2.r
            billingClient.j(N_2.a(12, 2, result))
        } else if (!billingClient.d()) {
            result = P_2.j
            billingClient.j(N_2.a(2, 2, result))
            billingClient.g(result)
        } else {
            val productDetailsList = params.e()
            val productDetailsParamsList = params.f()
            val firstProductDetails = zzan.zza(productDetailsList, null) as A_2?
            val firstProductDetailsParams = zzan.zza(productDetailsParamsList, null) as j1.g?
            val sku: String
            val productType: String
            // Only the first entry supplies sku and productType for the whole request.
            if (firstProductDetails != null) {
                sku = firstProductDetails.a()
                productType = firstProductDetails.b()
            } else {
                sku = firstProductDetailsParams!!.b().b()
                productType = firstProductDetailsParams.b().c()
            }
            when {
                productType == "subs" && !billingClient.i -> {
                    zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                    result = P_2.l
                    billingClient.j(N_2.a(9, 2, result))
                    billingClient.g(result)
                }

                params.g() && !billingClient.k -> {
                    zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                    result = P_2.f
                    billingClient.j(N_2.a(18, 2, result))
                    billingClient.g(result)
                }

                productDetailsList.size > 1 && !billingClient.o -> {
                    zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                    result = P_2.n
                    billingClient.j(N_2.a(19, 2, result))
                    billingClient.g(result)
                }

                productDetailsParamsList.isNotEmpty() && !billingClient.p -> {
                    zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                    result = P_2.p
                    billingClient.j(N_2.a(20, 2, result))
                    billingClient.g(result)
                }

                else -> {
                    var connectedStatsCode: Int
                    val future: Future<*>?
                    val billingServiceTimeoutSeconds: Int
                    if (billingClient.k) {
                        val enablePendingPurchases = billingClient.l
                        val enableAlternativeBilling = billingClient.u
                        val extraParams = Bundle()
                        extraParams.putString("playBillingLibraryVersion", billingClient.b)
                        // Optional parameters that this flow never sets
                        params.b()
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("obfuscatedProfileId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putStringArrayList(
                                "skusToReplace",
                                ArrayList(Arrays.asList(*arrayOf<String?>(null)))
                            )
                        }
                        params.c()
                        if (!TextUtils.isEmpty(null)) {
                            params.c()
                            extraParams.putString("oldSkuPurchaseToken", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("oldSkuPurchaseId", null)
                        }
                        params.d()
                        if (!TextUtils.isEmpty(null)) {
                            params.d()
                            extraParams.putString("originalExternalTransactionId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("paymentsPurchaseParams", null)
                        }
                        if (enablePendingPurchases) {
                            extraParams.putBoolean("enablePendingPurchases", true)
                        }
                        if (enableAlternativeBilling) {
                            extraParams.putBoolean("enableAlternativeBilling", true)
                        }
                        if (productDetailsList.isNotEmpty()) {
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val offerIds = ArrayList<String>()
                            val offerTypes = ArrayList<Int>()
                            val serializedDocIds = ArrayList<String>()
                            var hasOfferIdToken = false
                            var hasOfferId = false
                            var hasOfferType = false
                            var hasSerializedDocId = false
                            for (skuDetails in productDetailsList) {
                                if (skuDetails.h().isNotEmpty()) {
                                    skuDetailsTokens.add(skuDetails.h())
                                }
                                val offerIdToken = skuDetails.e()
                                val offerId = skuDetails.d()
                                val offerType = skuDetails.c()
                                val serializedDocId = skuDetails.g()
                                // The offer lists get one entry per product, empty ones included,
                                // so an index means the same product in every list; a whole list
                                // is sent only if at least one entry is non-empty.
                                offerIdTokens.add(offerIdToken)
                                hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                offerIds.add(offerId)
                                hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                offerTypes.add(offerType)
                                // An offer type of 0 counts as absent, the same as an empty string
                                // for the other lists.
                                hasOfferType = hasOfferType or (offerType != 0)
                                hasSerializedDocId = hasSerializedDocId or !TextUtils.isEmpty(serializedDocId)
                                serializedDocIds.add(serializedDocId)
                            }
                            if (skuDetailsTokens.isNotEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (hasOfferIdToken) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                            }
                            if (hasOfferId) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                            }
                            if (hasOfferType) {
                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                            }
                            if (hasSerializedDocId) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            }
                            // The first product already travels as sku and productType, so only
                            // the rest are listed; with 3 products, additionalSkus holds 2
                            // entries.
                            if (productDetailsList.size > 1) {
                                val additionalSkus = ArrayList<String>(productDetailsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(productDetailsList.size - 1)
                                for (i in 1 until productDetailsList.size) {
                                    additionalSkus.add(productDetailsList[i].a())
                                    additionalSkuTypes.add(productDetailsList[i].b())
                                }
                                extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        } else {
                            // Reaching this branch means the first list was empty, so the `!!`
                            // above already required a first entry here; the list size is at least
                            // 1 and the capacity of size - 1 is never negative.
                            val additionalSkus = ArrayList<String>(productDetailsParamsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(productDetailsParamsList.size - 1)
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val serializedDocIds = ArrayList<String>()
                            for (i in productDetailsParamsList.indices) {
                                val productDetailsParams = productDetailsParamsList[i]
                                val productDetails = productDetailsParams.b()
                                if (productDetails.e().isNotEmpty()) {
                                    skuDetailsTokens.add(productDetails.e())
                                }
                                offerIdTokens.add(productDetailsParams.c())
                                if (!TextUtils.isEmpty(productDetails.f())) {
                                    serializedDocIds.add(productDetails.f())
                                }
                                // Index 0 is skipped for the same reason: it is the sku passed
                                // directly to the request.
                                if (i > 0) {
                                    additionalSkus.add(productDetailsParamsList[i].b().b())
                                    additionalSkuTypes.add(productDetailsParamsList[i].b().c())
                                }
                            }
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                            if (skuDetailsTokens.isNotEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (serializedDocIds.isNotEmpty()) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            }
                            if (additionalSkus.isNotEmpty()) {
                                extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        }
                        // In the params-list branch SKU_OFFER_ID_TOKEN_LIST is always put, so for
                        // that path this check depends only on m.
                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                            result = P_2.o
                            billingClient.j(N_2.a(21, 2, result))
                            billingClient.g(result)
                            return
                        }
                        val hasSkuPackageName =
                            if (firstProductDetails != null && !TextUtils.isEmpty(firstProductDetails.f())) {
                                extraParams.putString("skuPackageName", firstProductDetails.f())
                                true
                            } else if (firstProductDetailsParams == null ||
                                TextUtils.isEmpty(firstProductDetailsParams.b().d())
                            ) {
                                false
                            } else {
                                extraParams.putString("skuPackageName", firstProductDetailsParams.b().d())
                                true
                            }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null)
                        }
                        val activityIntent = activity.intent
                        if (activityIntent == null) {
                            zzb.zzk("BillingClient", "Activity's intent is null.")
                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                            val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                            extraParams.putString("proxyPackage", proxyPackage)
                            try {
                                extraParams.putString(
                                    "proxyPackageVersion",
                                    billingClient.e.packageManager.getPackageInfo(proxyPackage, 0).versionName
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                extraParams.putString("proxyPackageVersion", "package not found")
                            }
                        }
                        // Precedence matters: with p set and a non-empty params list this is 17
                        // even when a package name is present; otherwise 15 needs n and a package
                        // name, then 9 if l is set, else 6.
                        connectedStatsCode =
                            if (billingClient.p && productDetailsParamsList.isNotEmpty()) 17
                            else if (billingClient.n && hasSkuPackageName) 15
                            else if (billingClient.l) 9
                            else 6
                        future = billingClient.i(
                            H_2(
                                billingClient,
                                connectedStatsCode,
                                sku,
                                productType,
                                params,
                                extraParams
                            ),
                            5000L,
                            null,
                            billingClient.c
                        )
                        // This value is used below only as the first argument to N_2.a when the
                        // returned bundle is null: 78 on this path, 80 on the other.
                        billingServiceTimeoutSeconds = 78
                    } else {
                        future = billingClient.i(j1.Z_2(billingClient, sku, productType), 5000L, null, billingClient.c)
                        billingServiceTimeoutSeconds = 80
                    }

                    try {
                        if (future == null) {
                            result = P_2.j
                            billingClient.j(N_2.a(25, 2, result))
                            billingClient.g(result)
                            return
                        }
                        // Waits at most 5000 ms for the launch bundle; a timeout is handled by the
                        // catch below.
                        val launchBillingFlowResultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                        connectedStatsCode = zzb.zzb(launchBillingFlowResultBundle, "BillingClient")
                        val connectedStatsDebugMessage = zzb.zzg(
                            launchBillingFlowResultBundle,
                            "BillingClient"
                        )
                        if (connectedStatsCode != 0) {
                            zzb.zzk("BillingClient", "Unable to buy item, Error response code: $connectedStatsCode")
                            result = P_2.a(connectedStatsCode, connectedStatsDebugMessage)
                            billingClient.j(
                                N_2.a(
                                    if (launchBillingFlowResultBundle != null) 23 else billingServiceTimeoutSeconds,
                                    2,
                                    result
                                )
                            )
                            billingClient.g(result)
                            return
                        }
                        // Only a zero response code gets here; the PendingIntent from the bundle
                        // is handed to ProxyBillingActivity to show the purchase screen.
                        val intent = Intent(activity, ProxyBillingActivity::class.java)
                        intent.putExtra(
                            "BUY_INTENT",
                            launchBillingFlowResultBundle!!.getParcelable<Parcelable>("BUY_INTENT") as PendingIntent?
                        )
                        activity.startActivity(intent)
                    } catch (timeoutException: TimeoutException) {
                        zzb.zzl(
                            "BillingClient",
                            "Time out while launching billing flow. Try to reconnect",
                            timeoutException
                        )
                        result = P_2.k
                        billingClient.j(N_2.a(4, 2, result))
                        billingClient.g(result)
                        return
                    } catch (cancellationException: CancellationException) {
                        zzb.zzl(
                            "BillingClient",
                            "Time out while launching billing flow. Try to reconnect",
                            cancellationException
                        )
                        result = P_2.k
                        billingClient.j(N_2.a(4, 2, result))
                        billingClient.g(result)
                        return
                    } catch (ex: Exception) {
                        zzb.zzl(
                            "BillingClient",
                            "Exception while launching billing flow. Try to reconnect",
                            ex
                        )
                        result = P_2.j
                        billingClient.j(N_2.a(5, 2, result))
                        billingClient.g(result)
                        return
                    }
                    result = P_2.i
                }
            }
        }
    }

    override val userStatus: Int
        get() = products.allProducts.filter { storage.canPurchase(it) }.run {
            // Mapping over the products for which canPurchase is true: removeAds with a premium
            // product gives 4, removeAds alone 2, premium alone 3, anything else 5, which includes
            // an empty list once the state is known.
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

    override fun getProductDetails(product: StoreProduct): ProductPrice? {
        val details = productDetailsMap[product] ?: return null

        // Returns null when the product has no details, its details are of the other type, or no
        // offer or original pricing phase is found.
        return when (product) {
            is Product.Purchase -> {
                if (details.c() != "inapp") {
                    return null
                }

                val offer = details.a() ?: return null
                // One-time products have no second price, so that slot is null with 0, and trial
                // days are 0.
                ProductPrice(product.sku, offer.a(), offer.b(), null, 0L, offer.c(), 0)
            }
            is Product.Subscription -> {
                if (details.c() != "subs") {
                    return null
                }

                val subscription = SubscriptionOffers.findOffer(details, product) ?: return null
                val originalPlan = SubscriptionOffers.getOriginalPricingPhase(subscription) ?: return null
                val currentPlan = SubscriptionOffers.getCurrentPricingPhase(subscription)
                val formattedPrice = originalPlan.a()
                val priceMicros = originalPlan.b()
                val currencyCode = originalPlan.c()
                val trialDays = SubscriptionOffers.getTrialDays(subscription)
                val currentPrice = currentPlan?.a()
                val currentPriceMicros = currentPlan?.b()
                // With a current pricing phase, that phase is shown as the price and the original
                // phase is kept as the second price; otherwise the second price is null with 0.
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

    fun acknowledgePurchase(purchase: t_2) {
        // DEBUG is always true here, so this branch is never taken; it would skip only when DEBUG
        // is false on a debuggable build.
        if (!DEBUG && (AnalyticsHub.getInstance() as ApplicationConfig).isDebuggable) {
            logDebug("Skipping acknowledgement for ${purchase.b()}")
            return
        }

        // Do not acknowledge items that were already acknowledged
        for (item in purchase.b()) {
            if (acknowledgedTokens.contains(item)) {
                return
            }
        }
        val params = j1.b_2.b()
        params.i(purchase.e())
        val acknowledgePurchaseParams = params.b()
        val billingClient = getBillingClient()
        val listener = AcknowledgeResponseHandler(1, this, purchase)

        // Make sure the response reaches the listener
        val result: j1.k_2
        // Each failure branch passes its result to the handler, so the handler always hears back;
        // an empty purchase token is reported with code 26.
        if (!billingClient.d()) {
            result = P_2.j
            billingClient.j(N_2.a(2, 3, result))
            listener.d(result)
        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a())) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
            result = P_2.g
            billingClient.j(N_2.a(26, 3, result))
            listener.d(result)
        } else if (!billingClient.l) {
            result = P_2.b
            billingClient.j(N_2.a(27, 3, result))
            listener.d(result)
        } else if (billingClient.i(
                a0_2(
                    billingClient,
                    acknowledgePurchaseParams,
                    listener
                ),
                30000L,
                b0_2(
                    billingClient,
                    listener
                ),
                billingClient.f()
            ) == null
        ) {
            result = billingClient.h()
            billingClient.j(N_2.a(25, 3, result))
            listener.d(result)
        }
    }

    /**
     * Throws IllegalStateException until addListener has built the client.
     */
    fun getBillingClient() = billingClient ?: error("Required value was null.")

    override val isReady: Boolean
        get() = getBillingClient().d() && connected

    /**
     * Returns the first product with this sku, or null when none matches.
     */
    fun findProductById(sku: String): StoreProduct? {
        return products.allProducts.firstOrNull { it.sku == sku }
    }

    /**
     * Does nothing while a job is already stored; MainScope runs the observer on the main thread.
     */
    fun observePurchases() {
        if (observerJob != null) {
            return
        }

        // Observe purchases
        observerJob = MainScope().launch(block = PurchasesObserver(this, null))

        observerJob?.invokeOnCompletion(JobCompletionHandler(this, 2))
    }
}
