/*
 * Starts the purchase screen from an activity with an intent from PurchaseIntentFactory; the
 * result returns to that activity's onActivityResult under request code 2546.
 */
package app.purchase;

import android.app.Activity;
import android.content.Intent;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PurchaseLauncher {

    public PurchaseLauncher(DefaultConstructorMarker marker) {
    }

    public static void startPurchase(Activity activity, PurchaseConfig config) {
        Intent intent = PurchaseIntentFactory.createPurchaseIntent(activity, config);
        activity.startActivityForResult(intent, 2546);
    }

}
