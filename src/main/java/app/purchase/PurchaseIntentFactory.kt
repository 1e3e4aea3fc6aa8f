package app.purchase

import android.content.Context
import android.content.Intent
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig

internal object PurchaseIntentFactory {
    @JvmStatic
    fun createPurchaseIntent(
        context: Context,
        config: PurchaseConfig?
    ): Intent {
        // A supplied config is used as is. Otherwise it comes from the application, which must be
        // a PurchaseApplication.
        val resolvedConfig = runCatching {
            config ?: run {
                val application = ApplicationDelegateBase.getInstance() as PurchaseApplication
                createPurchaseConfig(application.purchaseConfigProvider)
            }
        }

        // Any failure while resolving the configuration is reported as a missing provider.
        if (resolvedConfig.exceptionOrNull() != null) {
            error("The application must implement " + PurchaseApplication::class.java.name)
        }

        // If reporting returns, getOrThrow rethrows the resolution failure, so no intent is built
        // without a config.
        return Intent(null, null, context, PurchaseActivity::class.java).putExtra("KEY_CONFIG", resolvedConfig.getOrThrow())
    }
}
