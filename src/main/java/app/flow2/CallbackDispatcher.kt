/*
 * Adapts one wrapped object to many callback interfaces: each instance holds a target and an
 * integer kind, and every method casts target to the one type that method expects and then
 * forwards to it or acts on it. Methods reached by more than one use branch on kind to pick the
 * target type, and the rest ignore kind. Nothing checks the pairing when the instance is built, so
 * a target of the wrong type for the path that calls it fails only at the cast, with
 * ClassCastException.
 */
package app.flow2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.D_2
import androidx.fragment.app.d0_2
import androidx.preference.Preference
import androidx.preference.k_2
import app.billing.InAppPurchaseClient
import app.billing.api.BillingResponse
import app.billing.api.PurchaseInfo
import app.billing.api.PurchaseUpdateListener
import app.callbacks.FragmentResultHandler
import app.callbacks.SuccessHandler
import app.debug.PreferenceActionListener
import app.input.InputContent
import app.market.PurchasableProduct
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperConfiguration
import app.sqlite.OpenHelperFactory
import app.sqlite.framework.FrameworkOpenHelperFactory
import app.state.MutableValue
import app.state.MutableValueImpl
import app.text.Strings
import app.diagnostics.ToastRunnable
import app.view.ApplyWindowInsetsListener
import app.view.ContentInfoBuilder
import app.view.ViewSupport
import app.view.WindowInsetsData
import app.widget.ReceiveContentEditText
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView
import com.zenrolio.foundation.android.a_2
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.inmobi.media.R0_2
import com.inmobi.media.S0_2
import java.io.Serializable
import java.util.concurrent.Callable

/**
 * Implements several callback interfaces; [kind] selects which behaviour a shared method runs
 * and how [target] is used.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int
) : d0_2, Continuation<Any?, Any?>, PurchaseUpdateListener, OpenHelperFactory, k_2,
    OnSuccessListener<Any?>, OnPaidEventListener, ApplyWindowInsetsListener,
    com.vungle.ads.internal.ui.view.f_2, PreferenceActionListener,
    SynchronizationGuard.CriticalSection<Any?>, StaticLayoutBuilderConfigurer {

    /**
     * Builds a fresh configuration on the target Context and carries over only the incoming name
     * and callback, so any other setting in the incoming configuration is dropped. It then turns
     * on the no-backup directory and data loss on recovery before the framework factory creates
     * the helper.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val builder = OpenHelperConfiguration.builder(target as Context)
        builder.name = configuration.name
        builder.callback = configuration.callback
        builder.useNoBackupDirectory = true
        builder.allowDataLossOnRecovery = true
        return FrameworkOpenHelperFactory().create(builder.build())
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(bundle: Bundle, requestKey: String) {
        // Kind 0 expects a one-argument function and drops requestKey. Kind 8 passes both, key
        // first. Every other kind, for example 3, falls through to a FragmentResultHandler, so a
        // plain lambda given with such a kind fails at the cast.
        when (kind) {
            0 -> {
                (target as (Bundle) -> Any?)(bundle)
            }
            8 -> {
                (target as (String, Bundle) -> Any?)(requestKey, bundle)
            }
            else -> {
                val gg = target as FragmentResultHandler
                gg.invoke(requestKey, bundle)
            }
        }
    }

    /**
     * The new value must be a non-null Boolean or the cast throws. It is written into the backing
     * MutableValueImpl, and true is returned on every call.
     */
    override fun c(preference: Preference?, serializable: Serializable?): Boolean {
        val value = serializable as Boolean
        (target as MutableValue as MutableValueImpl).setValue(value)
        return true
    }

    /**
     * The target must be the installation ID string. The toast is only queued on the main looper,
     * while the log entry and the clipboard copy both run within this call.
     */
    override fun onAction(activity: D_2, preference: Preference) {
        val application = a_2.e()
        Handler(Looper.getMainLooper()).post(ToastRunnable(application, "Copied to clipboard!", 0))
        val installationId = target as String
        Log.i("FirebaseUsageLogger", "Installation ID: $installationId")
        val clipboard = activity.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Installation ID", installationId))
    }

    /**
     * Maps the billing response code to listener calls. 0 delivers the purchases in list, and 1
     * reports a cancellation with 4 and true. 2, 3 and 12 report a network error, and 7
     * re-delivers the listed products. Any other code is logged and reported as an unknown error;
     * both error kinds pass 5 and false. For example, 12 passes the 2-or-3 test, is not 7, matches
     * 12 and so reaches the network-error call.
     */
    override fun onPurchasesUpdated(result: BillingResponse, list: List<*>?) {
        val client = target as InAppPurchaseClient
        val responseCode = result.responseCode
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 2 && responseCode != 3) {
                    if (responseCode == 7) {
                        if (list != null) {
                            for (item in list) {
                                // On code 7 each purchase's ids are looked up and only the
                                // products found are announced; this path neither acknowledges nor
                                // stores subscription data. A null id throws at the non-null
                                // assertion.
                                val productIds = (item as PurchaseInfo).productIds()
                                val products = ArrayList<PurchasableProduct>()
                                for (productId in productIds) {
                                    val product = client.findProduct(productId!!)
                                    if (product != null) {
                                        products.add(product)
                                    }
                                }
                                for (product in products) {
                                    client.inAppPurchaseClientListener.onProductPurchased(product)
                                }
                            }
                        }
                        return
                    }
                    if (responseCode != 12) {
                        InAppPurchaseClient.logWarning("onPurchasesUpdated() got unknown resultCode: $responseCode")
                        client.inAppPurchaseClientListener.onPurchaseError("Unknown error", 5, false)
                        return
                    }
                }
                client.inAppPurchaseClientListener.onPurchaseError("Network error", 5, false)
            } else {
                InAppPurchaseClient.logInfo("User canceled the purchase flow")
                client.inAppPurchaseClientListener.onPurchaseError("User canceled", 4, true)
            }
        } else if (list != null) {
            for (item in list) {
                val purchase = item as PurchaseInfo
                // Only purchases in state 1 that are not yet acknowledged get acknowledged, and
                // this happens before the listener hears of their products.
                if (purchase.purchaseState() == 1 && !purchase.isAcknowledged()) {
                    client.acknowledgePurchase(purchase)
                }
                val productIds = purchase.productIds()
                val products = ArrayList<PurchasableProduct>()
                for (productId in productIds) {
                    val product = client.findProduct(productId!!)
                    if (product != null) {
                        products.add(product)
                    }
                }
                for (product in products) {
                    client.inAppPurchaseClientListener.onProductPurchased(product)
                    // Subscriptions also persist their state under keys made of a prefix plus the
                    // sku. Currency and price are stored only when both are known, and setInt
                    // takes the value before the key. For the trial length, a positive value is
                    // kept, while zero or a negative value is stored as 0 with trial_complete set.
                    // Missing details or a null trial give 7. For sku pro with trialPeriod 3,
                    // trial_periodpro becomes 3.
                    if (product is Product.Subscription) {
                        val details = client.getProductDetails(product)
                        val currencyCode = details?.currencyCode
                        val priceMicros = details?.priceMicros
                        val trialPeriod = details?.trialPeriod
                        val marketStorage = client.marketStorage
                        val sku = product.sku
                        val subscribedKey = Strings.concat("subscribed", sku)
                        val store = marketStorage.a
                        store.setBoolean(subscribedKey, true)
                        if (currencyCode != null && priceMicros != null) {
                            store.setString("currency_code$sku", currencyCode)
                            store.setLong("price_micros$sku", priceMicros)
                        }
                        if (trialPeriod != null) {
                            if (trialPeriod > 0) {
                                val trialKey = Strings.concat("trial_period", sku)
                                store.setInt(trialPeriod, trialKey)
                                continue
                            }
                            store.setInt(0, "trial_period$sku")
                            store.setBoolean("trial_complete$sku", true)
                            continue
                        }
                        store.setInt(7, "trial_period$sku")
                    }
                }
            }
        }
    }

    /**
     * Kind 19 runs the event store cleanup. Any other kind hands the target to WorkInitializer.a,
     * so the target must then be a WorkInitializer.
     */
    override fun execute(): Any? {
        return when (kind) {
            19 -> (target as EventStore).cleanUp()
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    /**
     * On API 25 and above, when flag bit 0x01 is set, permission is requested first, and a failure
     * returns false without delivering anything. The content's description and URI become a single
     * ClipData item, which is passed with source 2, its link URI and the extras. The result is
     * true only when performReceiveContent returns null.
     */
    fun onCommitContent(content: InputContent, flags: Int, bundle: Bundle?): Boolean {
        var extras = bundle
        if (Build.VERSION.SDK_INT >= 25 && flags and 0x01 != 0) {
            try {
                content.impl.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat", "Can't insert content from IME;"
                            + " requestPermission() failed", e
                )
                return false
            }
            val parcelable = content.impl.unwrap() as Parcelable
            if (extras == null) {
                extras = Bundle()
            } else {
                // The caller's bundle is copied before the content info is added, so the Bundle
                // passed in stays unchanged.
                val bundle2 = Bundle(extras)
                extras = bundle2
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = content.impl
        val clipData = ClipData(impl.description, ClipData.Item(impl.contentUri))
        val contentBuilder = ContentInfoBuilder(clipData, 2)
        val builderImpl = contentBuilder.builder
        builderImpl.setLinkUri(impl.linkUri)
        builderImpl.setExtras(extras)
        return ViewSupport.performReceiveContent(target as ReceiveContentEditText, builderImpl.build()) == null
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        return com.vungle.ads.internal.ui.l_2.a(target as com.vungle.ads.internal.ui.l_2, view, insets)
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobBannerAdView.b(target as AdMobBannerAdView, value)
    }

    /**
     * Kind 11 forwards to S0_2.a with an R0_2 target, and kind 14 expects the result to be an
     * AppSetIdInfo. Every other kind passes the raw result to a SuccessHandler.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            11 -> S0_2.a(target as R0_2, result)
            14 -> com.vungle.ads.internal.platform.c_2.b(
                target as com.vungle.ads.internal.platform.c_2,
                result as AppSetIdInfo
            )
            else -> (target as SuccessHandler).invoke(result)
        }
    }

    override fun onVideoTransformed(x: Float, y: Float) {
        com.vungle.ads.internal.ui.view.u_2.b(target as com.vungle.ads.internal.ui.view.u_2, x, y)
    }

    /**
     * The continuation yields whatever the chosen call returns. Kind 1 goes to the session
     * coordinator, kind 2 needs a Callable target, and every other kind needs a Runnable.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            1 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            2 -> CrashlyticsWorker.b(target as Callable<*>, task)
            else -> CrashlyticsWorker.a(target as Runnable, task)
        }
    }
}
