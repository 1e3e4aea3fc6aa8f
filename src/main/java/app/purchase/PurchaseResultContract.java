/*
 * Activity-result contract for the purchase screen. createIntent uses the same
 * PurchaseIntentFactory as PurchaseLauncher. parseResult yields true only for RESULT_OK (-1) with
 * an intent whose purchased extra is true; a cancelled result, a missing intent or a missing extra
 * all give false.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

public final class PurchaseResultContract extends ActivityResultContract<PurchaseConfig, Boolean> {
    @Override
    public final Intent createIntent(Context context, PurchaseConfig config) {
        return PurchaseIntentFactory.createPurchaseIntent(context, config);
    }

    @Override
    public final Boolean parseResult(int i, Intent intent) {
        boolean z = false;
        if (i == -1 && intent != null) {
            z = intent.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED", false);
        }
        return z;
    }
}
