/*
 * Bridges the purchase-history listener to a coroutine. Each response becomes a
 * PurchaseHistoryResult holding the billing result and the record list, which may be null. That
 * result is given, with the stored continuation, to PlatformUtils.resumeSafely.
 */
package app.billing2;

import kotlinx.coroutines.CancellableContinuation;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import kotlin.jvm.internal.Intrinsics;

import app.util.PlatformUtils;

import java.util.ArrayList;

public final class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {
    public final CancellableContinuation continuation;

    public PurchaseHistoryCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult result, java.util.List list) {
        // The record list is not checked, so a null list reaches the wrapper as is.
        Intrinsics.checkNotNullParameter(result, "result");
        PurchaseHistoryResult purchaseHistoryResult = new PurchaseHistoryResult(result, list);
        PlatformUtils.resumeSafely(this.continuation, purchaseHistoryResult);
    }
}
