/*
 * Handles a debug-menu click by consuming one stored purchase through the billing client. It first
 * checks that the store is ready, then looks up the purchase token in purchaseMap. If either step
 * fails, it shows a main-thread toast and stops. Otherwise it builds ConsumeParams with the token
 * and calls consumeAsync.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.callbacks.ConsumeCallback;
import app.debug.menu.PreferenceClickListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;

/**
 * Debug-menu action that consumes one purchase: owner is the GooglePlayInAppStore and payload
 * the Product.Purchase whose token is consumed.
 */
public final class PurchaseTaskCallback implements PreferenceClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PurchaseTaskCallback(int kind, Object o, Object p) {
        this.kind = kind;
        owner = o;
        payload = p;
    }

    @Override
    public void onPreferenceClicked(FragmentActivity fragment, Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "<unused var>");
        var this$0 = (GooglePlayInAppStore) owner;

        // * Check connection to Billing
        if (!this$0.isReady()) {
            // The toast is posted to a Handler on the main looper, so it appears on the main
            // thread whatever thread the click runs on. Duration 0 is Toast.LENGTH_SHORT.
            ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new ShowToastTask(application, "The purchase client is not ready", 0));

            return;
        }

        // * Get the purchaseToken
        String purchaseToken = (String) this$0.purchaseMap.get((Product.Purchase) payload);
        if (purchaseToken == null) {
            ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new ShowToastTaskTwo(application, "No purchase token for the product", 0));

            return;
        }
        // * Build the request for the purchase token
        ConsumeParams.Builder builder = ConsumeParams.newBuilder();
        builder.setPurchaseToken(purchaseToken);
        ConsumeParams params = builder.build();
        BillingClient billingClient = this$0.getBillingClient();
        // Every click builds a fresh ConsumeCallback with 6, and the method returns without
        // waiting for the consume result.
        ConsumeCallback callback = new ConsumeCallback(6);
        // The callback hears back once, whether or not the purchase could be consumed.
        billingClient.consumeAsync(params, callback);
    }
}
