package app.billing

import app.util.PlatformUtils
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation

/**
 * Hears how the billing connection set up: a failed setup is reported to the client listener as
 * error 1, and the waiting refresh resumes with whether it connected (true only for code 0).
 */
internal class BillingConnectionListener(
    private val store: GooglePlayInAppStore,
    private val continuation: CancellableContinuation<Boolean>
) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        GooglePlayInAppStore.logDebug("Disconnected from service")
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != 0) {
            store.inAppPurchaseClientListener.onError("Failed to connect", 1, false)
            GooglePlayInAppStore.logError("onBillingSetupFinished() got unknown resultCode: " + result.responseCode)
        }
        if (continuation.isActive) {
            PlatformUtils.resumeSafely(continuation, result.responseCode == 0)
        }
    }
}
