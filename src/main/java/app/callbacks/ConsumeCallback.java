/*
 * Reports how a Play Billing consume request ended: the library calls onConsumeResponse, which
 * posts a toast task to the main looper, so the toast appears whichever thread delivers the
 * answer.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.billing.ShowToastTaskFour;
import app.billing.ShowToastTaskThree;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

/**
 * Tells the user, with a toast on the main thread, how a debug-menu consume request ended.
 */
public final class ConsumeCallback implements ConsumeResponseListener {
    public final int kind;

    public ConsumeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
        Handler handler = new Handler(Looper.getMainLooper());
        // Code 0 is BillingResponseCode.OK; every other code gets the failure toast, with the
        // library's debug message appended.
        if (billingResult.getResponseCode() == 0) {
            handler.post(new ShowToastTaskThree(application, "The purchase was consumed", 0));
        } else {
            handler.post(new ShowToastTaskFour(application, "Failed to consume the purchase: " + billingResult.getDebugMessage(), 0));
        }
    }
}
