/*
 * Describes how to launch SubscriptionActivity for a result. createIntent packs a
 * SubscriptionConfig, taken from the input or from the application delegate, under KEY_CONFIG, and
 * parseResult turns the activity's reply into whether a purchase happened.
 */
package app.subscription2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.launcher.ActivityLauncher
import app.subscription.parcel.SubscriptionConfigProvider
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

class SubscriptionContract : ActivityResultContract<SubscriptionConfig?, Boolean>() {

    companion object {

        val KEY_CONFIG: String = "KEY_CONFIG"
        val KEY_PURCHASED: String =
            "com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED"
    }

    override fun createIntent(context: Context, input: SubscriptionConfig?): Intent {

        // Without an explicit config the application has to provide one
        val subscriptionConfig = runCatching {
            // runCatching turns two cases into a failure handled just below: a delegate that is
            // not a SubscriptionConfigProvider, or any exception thrown while reading its config.
            input ?: (ApplicationDelegateBase.getInstance() as SubscriptionConfigProvider).subscriptionConfig
        }

        // Any failure is handed to ActivityLauncher.throwMissingImplementation with the provider
        // interface; the caught exception itself is not passed on.
        val config = subscriptionConfig.getOrElse {
            ActivityLauncher.throwMissingImplementation(SubscriptionConfigProvider::class.java)
        }

        val destinationClass = SubscriptionActivity::class.java
        return Intent(context, destinationClass).apply {
            putExtra(KEY_CONFIG, config)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only RESULT_OK with a KEY_PURCHASED extra of true yields true; any other result code, a
        // null intent or a missing extra all give false.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val result = intent?.getBooleanExtra(KEY_PURCHASED, false) ?: false
                if (result) {
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
