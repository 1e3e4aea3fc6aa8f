package app.purchase

import android.content.Context
import android.content.Intent
import application.MainApplication
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfigProvider
import launcher.ActivityLauncher
import support.DelayHelper

internal object PurchaseIntentFactory {
    fun createPurchaseIntent(
        context: Context,
        config: PurchaseConfig?
    ): Intent {
        // A supplied config is used as is. Otherwise it comes from the application, which must be
        // both a PurchaseConfigProvider and a MainApplication.
        val resolvedConfig = runCatching {
            config ?: run {
                val application = ApplicationDelegateBase.getInstance() as PurchaseConfigProvider
                DelayHelper.createPurchaseConfig((application as MainApplication).purchaseConfigProvider)
            }
        }

        // Any failure while resolving the configuration is reported as a missing provider.
        if (resolvedConfig.exceptionOrNull() != null) {
            ActivityLauncher.reportMissingImplementation(PurchaseConfigProvider::class.java)
        }

        // If reporting returns, getOrThrow rethrows the resolution failure, so no intent is built
        // without a config.
        return Intent(null, null, context, PurchaseActivity::class.java).putExtra("KEY_CONFIG", resolvedConfig.getOrThrow())
    }
}
