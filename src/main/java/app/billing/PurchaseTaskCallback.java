package app.billing;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.callbacks.ConsumeCallback;
import app.debug.menu.PreferenceClickListener;

import com.android.billingclient.api.BillingResult;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import j1.C_2;
import j1.N_2;
import j1.P_2;
import j1.l_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;

/**
 * One class for three callback roles: which entry point runs, and for execute the kind, decides
 * what owner and payload must be.
 */
public final class PurchaseTaskCallback implements PreferenceClickListener, Continuation, SynchronizationGuard.CriticalSection {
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
        Intrinsics.f(preference, "<unused var>");
        var this$0 = (GooglePlayInAppStore) owner;

        // * Check connection to Billing
        if (!this$0.isReady()) {
            // Posted to the main looper so the toast can show whatever thread runs this click.
            ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new ShowToastTask(application, "The purchase client is not ready", 0));

            return;
        }

        // * Get the purchaseToken
        String purchaseToken = (String) this$0.purchaseMap.get((Product.Purchase) payload);
        // A purchase with no recorded token is not sent to the billing client; the user only sees
        // a toast.
        if (purchaseToken == null) {
            ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new ShowToastTaskTwo(application, "No purchase token for the product", 0));

            return;
        }
        // * Build the request for the purchase token
        j1.a_2 builder = l_2.b();
        builder.i(purchaseToken);
        l_2 params = builder.c();
        j1.e_2 billingClient = this$0.getBillingClient();
        ConsumeCallback callback = new ConsumeCallback(6);
        // Both failure branches log the result and still call the callback once, so the caller
        // hears back even when no request goes out.
        if (!billingClient.d()) {
            BillingResult result = P_2.j;
            billingClient.j(N_2.a(2, 4, result));
            callback.f(result, params.a());
        } else if (billingClient.i(new C_2(billingClient, params, callback), 30000L,
                new j1.D_2(billingClient, callback, params), billingClient.f()) == null) {
            BillingResult result = billingClient.h();
            billingClient.j(N_2.a(25, 4, result));
            callback.f(result, params.a());
        }
    }

    @Override
    public Object execute() {
        // Kind 2 expects an Iterable payload; every other kind casts it to HashMap, so a
        // mismatched pair fails with ClassCastException.
        switch (this.kind) {
            case 2:
                return Uploader.e((Uploader) this.owner, (Iterable) this.payload);
            default:
                return Uploader.h((Uploader) this.owner, (HashMap) this.payload);
        }
    }

    @Override
    public Object then(Task task) {
        // Task continuation: owner must be a ConfigFetchHandler and payload a Date.
        return ConfigFetchHandler.c((ConfigFetchHandler) this.owner, (Date) this.payload, task);
    }
}
