/*
 * Refreshes the owning store's view of Google Play products and purchases in one suspend pass,
 * turning each callback-based billing call into a suspension point with
 * suspendCancellableCoroutine. The steps run strictly in order: connect, query in-app then
 * subscription product details, rebuild the store's details map, query in-app then subscription
 * purchases, optionally fetch purchase history, drop entries for products no longer owned, and
 * rebuild the purchase manager's product set and notify its listeners. A failed connection or
 * query returns early, so later steps never act on partial data. All state read and rewritten
 * lives on the GooglePlayInAppStore, its subscription tracker storage and the purchase manager.
 */
package app.billing

import analytics.AnalyticsHub
import app.billing2.ProductDetailsCallback
import app.billing2.ProductDetailsResult
import app.billing2.PurchasesCallback
import app.billing2.PurchasesResult
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import billing.BillingListener
import billing2.InAppPurchaseManager
import app.util.PlatformUtils
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionDurationKt.toMillis
import kotlinx.coroutines.suspendCancellableCoroutine

/** The catalog names products by their sku. */
private val Product.id: String get() = sku

/**
 * Holds no state of its own beyond the owning store, whose maps, flags and storage run() reads and
 * rewrites.
 */
internal class ProductRefreshCoroutine(private val owner: GooglePlayInAppStore) {
    suspend fun run() {
        val store = owner

        // Connect to the billing service first; nothing else runs without a connection
        val connected = suspendCancellableCoroutine<Boolean> { continuation ->
            try {
                // The coroutine stays suspended until the continuation is resumed, which only the
                // connection listener or the catch below can do; a SecurityException from
                // startConnection resumes with false so the run ends instead of waiting forever.
                store.getBillingClient().startConnection(BillingConnectionListener(store, continuation))
            } catch (e: SecurityException) {
                // isActive is false once the continuation was cancelled or already resumed, so
                // this avoids resuming it a second time.
                if (continuation.isActive) {
                    PlatformUtils.resumeSafely(continuation, false)
                }
                AnalyticsHub.getInstance().getLogger().logException(e)
            }
        }
        // A failed connection reports nothing through the client listener; only the
        // SecurityException path logs anything here.
        if (!connected) {
            return
        }

        // Only Product.Purchase entries become in-app queries, keyed by sku through the id
        // extension; an empty list skips the call and counts as success with no details.
        val inAppProductParams = ArrayList<QueryProductDetailsParams.Product>()
        for (product in store.getProducts()) {
            if (product is Product.Purchase) {
                val builder = QueryProductDetailsParams.Product.newBuilder()
                builder.setProductId(product.id)
                builder.setProductType("inapp")
                inAppProductParams.add(builder.build())
            }
        }
        val inAppProductList: List<ProductDetails>?
        if (inAppProductParams.isEmpty()) {
            inAppProductList = emptyList()
        } else {
            val paramsBuilder = QueryProductDetailsParams.newBuilder()
            paramsBuilder.setProductList(inAppProductParams)
            val params = paramsBuilder.build()
            val productQueryResult = suspendCancellableCoroutine<ProductDetailsResult> { continuation ->
                store.getBillingClient().queryProductDetailsAsync(params, ProductDetailsCallback(continuation))
            }
            // Response code 0 is the billing library's OK code; any other code reports through
            // onError and logs, and null marks the failure so the run stops just below.
            if (productQueryResult.billingResult.responseCode != 0) {
                store.inAppPurchaseClientListener.onError("Failed to query product details", 2, false)
                GooglePlayInAppStore.logError("Failed to query product details, resultCode: " + productQueryResult.billingResult.responseCode)
                inAppProductList = null
            } else {
                // A null details list from an OK response is treated as no details rather than as
                // a failure.
                inAppProductList = productQueryResult.productDetailsList ?: emptyList()
            }
        }
        if (inAppProductList == null) {
            return
        }

        // Mirrors the in-app step for Product.Subscription entries under the subs type; the
        // response check below is written the other way round but gives the same outcome per code.
        val subscriptionProductParams = ArrayList<QueryProductDetailsParams.Product>()
        for (product in store.getProducts()) {
            if (product is Product.Subscription) {
                val builder = QueryProductDetailsParams.Product.newBuilder()
                builder.setProductId(product.id)
                builder.setProductType("subs")
                subscriptionProductParams.add(builder.build())
            }
        }
        val subscriptionProductList: List<ProductDetails>?
        if (subscriptionProductParams.isEmpty()) {
            subscriptionProductList = emptyList()
        } else {
            val paramsBuilder = QueryProductDetailsParams.newBuilder()
            paramsBuilder.setProductList(subscriptionProductParams)
            val params = paramsBuilder.build()
            val subscriptionQueryResult = suspendCancellableCoroutine<ProductDetailsResult> { continuation ->
                store.getBillingClient().queryProductDetailsAsync(params, ProductDetailsCallback(continuation))
            }
            if (subscriptionQueryResult.billingResult.responseCode == 0) {
                subscriptionProductList = subscriptionQueryResult.productDetailsList ?: emptyList()
            } else {
                store.inAppPurchaseClientListener.onError("Failed to query product details", 2, false)
                GooglePlayInAppStore.logError("Failed to query product details, resultCode: " + subscriptionQueryResult.billingResult.responseCode)
                subscriptionProductList = null
            }
        }
        if (subscriptionProductList == null) {
            return
        }

        // union yields a set, so equal details appear once; the map is cleared before refilling,
        // so products missing from this response lose their old details, and details whose
        // productId matches no catalog product are dropped.
        val allProductDetails = inAppProductList union subscriptionProductList
        val productDetailsMap = store.productDetailsMap
        productDetailsMap.clear()
        for (detail in allProductDetails) {
            val skuId = detail.productId
            val product = store.findProductById(skuId)
            if (product != null) {
                productDetailsMap[product] = detail
            }
        }
        // connected is set only after both detail queries succeeded and the map was rebuilt; any
        // earlier return leaves it as it was.
        store.connected = true

        // Purchases are queried only after details, in-app before subscriptions; a failed in-app
        // query ends the run before subscriptions are checked.
        val inAppPurchaseResult = suspendCancellableCoroutine<PurchasesResult> { continuation ->
            val params = QueryPurchasesParams.newBuilder()
            params.setProductType("inapp")
            store.getBillingClient().queryPurchasesAsync(params.build(), PurchasesCallback(continuation))
        }
        val inAppPurchases: List<Purchase>?
        if (inAppPurchaseResult.billingResult.responseCode == 0) {
            inAppPurchases = inAppPurchaseResult.purchasesList
            for (purchase in inAppPurchases) {
                // Unacknowledged purchases are acknowledged through the store on every refresh
                // until Play reports them as acknowledged.
                if (!purchase.isAcknowledged) {
                    store.acknowledgePurchase(purchase)
                }
                // A purchase can list several products; only ids resolving to Product.Purchase
                // record the token, overwriting any earlier token, and nothing is removed from
                // purchaseMap here.
                for (sku in purchase.products) {
                    val product = store.findProductById(sku)
                    if (product is Product.Purchase) {
                        store.purchaseMap[product] = purchase.purchaseToken
                    }
                }
            }
        } else {
            store.inAppPurchaseClientListener.onError("Failed to query purchase details", 2, false)
            GooglePlayInAppStore.logError("Failed to query purchases, resultCode: " + inAppPurchaseResult.billingResult.responseCode)
            inAppPurchases = null
        }
        if (inAppPurchases == null) {
            return
        }

        val subscriptionPurchaseResult = suspendCancellableCoroutine<PurchasesResult> { continuation ->
            val params = QueryPurchasesParams.newBuilder()
            params.setProductType("subs")
            store.getBillingClient().queryPurchasesAsync(params.build(), PurchasesCallback(continuation))
        }
        val subscriptionPurchases: List<Purchase>?
        if (subscriptionPurchaseResult.billingResult.responseCode == 0) {
            subscriptionPurchases = subscriptionPurchaseResult.purchasesList
            for (purchase in subscriptionPurchases) {
                if (!purchase.isAcknowledged) {
                    store.acknowledgePurchase(purchase)
                }
                for (sku in purchase.products) {
                    val product = store.findProductById(sku)
                    if (product is Product.Subscription) {
                        val purchaseTime = purchase.purchaseTime
                        val subscriptionTracker = store.subscriptionTracker
                        val id = product.id
                        val subscribedKey = "subscribed$id"
                        val storage = subscriptionTracker.storage

                        // Only subscriptions already marked under subscribed plus id are tracked;
                        // other subscriptions get no trial or renewal events.
                        if (storage.contains(subscribedKey)) {
                            val nowTime = System.currentTimeMillis()
                            val trialCompleteKey = "trial_complete$id"
                            val trialComplete = storage.getBooleanInternal(trialCompleteKey, false)
                            val analyticsHub = subscriptionTracker.analytics

                            if (!trialComplete) {
                                // Compares the time since purchase with the trial period value
                                // read for this id times 86400000 ms per day. Example: a value of
                                // 7 and a purchase 8 days ago gives 8 days > 7 days, so
                                // TrialComplete is logged and the stored flag stops it repeating.
                                if (nowTime - purchaseTime > storage.getIntInternal(7, "trial_period$id") * 86400000L) {
                                    analyticsHub.logEvent(AnalyticsEvent("TrialComplete", AnalyticsParam("product", id)))
                                    storage.setBooleanInternal(trialCompleteKey, true)
                                }
                            }
                            val millis = toMillis(product)
                            if (millis > 0L) {
                                // Counts whole periods of length millis after the trial, by
                                // integer division. Example: purchase 70 days ago, trial 7, millis
                                // of 30 days: (70 - 7) / 30 = 2; at 59 days it is (59 - 7) / 30 =
                                // 1.
                                val renewNumber = (nowTime - purchaseTime - storage.getIntInternal(7, "trial_period$id") * 86400000L) / millis
                                if (renewNumber > 0L) {
                                    val renewReportedKey = "renew_reported$id"
                                    // Storing the last reported count makes each count log once; a
                                    // jump from 0 straight to 2 logs only SubscriptionRenew2.
                                    if (renewNumber != storage.getLongInternal(renewReportedKey, 0L)) {
                                        analyticsHub.logEvent(AnalyticsEvent("SubscriptionRenew$renewNumber", AnalyticsParam("product", id)))
                                        storage.setLongInternal(renewReportedKey, renewNumber)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            store.inAppPurchaseClientListener.onError("Failed to query purchase details", 2, false)
            GooglePlayInAppStore.logError("Failed to query purchases, resultCode: " + subscriptionPurchaseResult.billingResult.responseCode)
            subscriptionPurchases = null
        }
        if (subscriptionPurchases == null) {
            return
        }

        // With cacheEnabled the history query's ids join the owned ids and a null result ends the
        // run without calling onError; with caching off an empty set is used.
        val userStatusSet = (if (store.cacheEnabled) GooglePlayInAppStore.queryPurchaseHistory(store) else emptySet()) ?: return

        val inAppRecords = ArrayList<Any>()
        for (purchase in inAppPurchases) {
            inAppRecords.add(GooglePlayInAppStore.toPurchaseRecord(store, purchase))
        }
        val ownedRecords = ArrayList<Any>()
        for (purchase in subscriptionPurchases) {
            ownedRecords.add(GooglePlayInAppStore.toPurchaseRecord(store, purchase))
        }
        val allSkipRecords = ownedRecords + inAppRecords
        val activeInAppIds = ArrayList<String>()
        for (purchase in inAppPurchases) {
            activeInAppIds.addAll(purchase.products)
        }
        val activeOwnedIds = ArrayList<String>()
        for (purchase in subscriptionPurchases) {
            activeOwnedIds.addAll(purchase.products)
        }
        // combinedSkipIds holds history ids followed by active subscription and in-app ids;
        // duplicates are kept, but it is only used for membership tests.
        val allSkipIds = activeOwnedIds + activeInAppIds
        val combinedSkipIds = userStatusSet.asIterable() + allSkipIds

        // Products that were owned but are no longer among the active purchases
        val productIterator = store.getProducts().iterator()
        while (productIterator.hasNext()) {
            val product = productIterator.next() as Product
            // A product that storage says can be purchased and whose id is in neither history nor
            // active purchases loses its purchaseMap entry; subscriptions also log a cancellation
            // and have their tracker keys cleared.
            if (store.storage.canPurchase(product) && !combinedSkipIds.contains(product.id)) {
                if (product is Product.Subscription) {
                    val details = store.getProductDetails(product)
                    val currencyCode = details?.currencyCode
                    val priceMicros = details?.priceMicros
                    val subscriptionTracker = store.subscriptionTracker
                    val id = product.id
                    val storage = subscriptionTracker.storage
                    // Compares the current price with the price stored for this id, only when
                    // currencies match and a non-zero price was stored. Example: stored 4990000
                    // micros and current 5990000 in the same currency gives price_increased; a
                    // different currency or no stored price gives other.
                    val reason = if (currencyCode != null && priceMicros != null) {
                        val storedCurrencyCode = storage.getStringInternal("currency_code$id")
                        val storedPriceMicros = storage.getLongInternal("price_micros$id", 0L)
                        if (currencyCode == storedCurrencyCode && storedPriceMicros != 0L) {
                            if (priceMicros > storedPriceMicros) {
                                "price_increased"
                            } else if (priceMicros < storedPriceMicros) {
                                "price_decreased"
                            } else {
                                "other"
                            }
                        } else {
                            "other"
                        }
                    } else {
                        "other"
                    }
                    subscriptionTracker.analytics.logEvent(
                        AnalyticsEvent("SubscriptionCancel", AnalyticsParam("product", id), AnalyticsParam("type", reason))
                    )
                    // Removing all six per-id keys drops the subscribed marker, so the trial and
                    // renewal block above skips this product on later runs.
                    storage.removeInternal("subscribed$id")
                    storage.removeInternal("trial_complete$id")
                    storage.removeInternal("renew_reported$id")
                    storage.removeInternal("currency_code$id")
                    storage.removeInternal("price_micros$id")
                    storage.removeInternal("trial_period$id")
                    // Set once per cancelled subscription found here; nothing in this code clears
                    // it.
                    store.paidStatusPreferences.setWasSubCanceled(true)
                }
                store.purchaseMap.remove(product)
            }
        }

        val inAppPurchaseClientListener = store.inAppPurchaseClientListener
        val productsList = store.productDetailsMap.keys.toList()
        val purchasedIds = combinedSkipIds.toList()

        val inAppPurchaseManager = inAppPurchaseClientListener.manager as InAppPurchaseManager
        // The manager's product set is cleared here and rebuilt from the client's product list
        // below before loadProducts runs.
        inAppPurchaseManager.updatePending = false
        val productsMap = inAppPurchaseManager.productSet
        productsMap.clear()

        for (product in inAppPurchaseManager.client.getProducts() as List<Product>) {
            val inHouseConfiguration = inAppPurchaseManager.storage
            // Purchasable and not owned: storage and each listener are told the product changed,
            // user status is reported once per such product, and the product joins the set; the
            // android.test.purchased id is skipped entirely.
            if (inHouseConfiguration.canPurchase(product) && !purchasedIds.contains(product.id)) {
                if ("android.test.purchased" == product.id) {
                    continue
                }
                inHouseConfiguration.onProductUpdated(product)
                for (l in inAppPurchaseManager.listeners) (l as BillingListener).onPurchaseUpdated(product)
                inAppPurchaseManager.reportUserStatus()
                productsMap.add(product)
                continue
            }
            // Owned ids only trigger a restore when storage says the product can no longer be
            // purchased; owned products that are still purchasable are neither restored nor added
            // to the set.
            if (purchasedIds.contains(product.id)) {
                if (!inHouseConfiguration.canPurchase(product)) {
                    inHouseConfiguration.onPurchaseUpdated(product)
                    for (l in inAppPurchaseManager.listeners) (l as BillingListener).onProductRestored(product)
                    inAppPurchaseManager.reportUserStatus()
                }
            } else if (productsList.contains(product)) {
                productsMap.add(product)
            } else {
                AnalyticsHub.getInstance().getLogger().logMessage("Found unknown sku: " + product.id + " ")
            }
        }
        // Runs after the set is rebuilt, so loadProducts sees only the products this refresh kept.
        inAppPurchaseManager.loadProducts(inAppPurchaseManager.listeners)
    }
}
