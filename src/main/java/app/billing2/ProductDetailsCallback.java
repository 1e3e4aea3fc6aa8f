/*
 * Bridges the Play Billing product-details callback to a coroutine. Each response is wrapped,
 * together with its list (which may be null), into a ProductDetailsResult. That result and the
 * stored continuation are then handed to PlatformUtils.resumeSafely.
 */
package app.billing2;

import kotlinx.coroutines.CancellableContinuation;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import app.util.PlatformUtils;

import java.util.ArrayList;

public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final CancellableContinuation continuation;

    public ProductDetailsCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, java.util.List list) {
        // Only the result is checked for null; a null list passes through into the wrapper
        // unchanged.
        Intrinsics.checkNotNullParameter(result, "result");
        ProductDetailsResult productDetailsResult = new ProductDetailsResult(result, list);
        PlatformUtils.resumeSafely(this.continuation, productDetailsResult);
    }
}
