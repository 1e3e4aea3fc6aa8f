/*
 * Adapts the query-purchases listener to a coroutine by wrapping each response in a
 * PurchasesResult and passing it, with the stored continuation, to PlatformUtils.resumeSafely.
 */
package app.billing2;

import kotlinx.coroutines.CancellableContinuation;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;

import app.util.PlatformUtils;

import java.util.List;

public final class PurchasesCallback implements PurchasesResponseListener {
    public final CancellableContinuation continuation;

    public PurchasesCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchasesList) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Unlike the product-details and history callbacks, this one rejects a null purchases list
        // with an exception before any result is built.
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        PurchasesResult purchasesResult = new PurchasesResult(result, purchasesList);
        PlatformUtils.resumeSafely(this.continuation, purchasesResult);
    }
}
