/*
 * Forwards billing callbacks to a ProductAwareActivity. Updated and purchased products trigger
 * refreshPurchaseState, a restored product goes to onProductPurchased, and bulk restores are
 * ignored.
 */
package ads.base;


import kotlin.jvm.internal.Intrinsics;

import billing.BillingListener;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public final class ProductPurchaseListener implements BillingListener {
    public final ProductAwareActivity activity;


    public ProductPurchaseListener(ProductAwareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseUpdated(Product product) {
        // Throws for a null product here, while the purchased and restored callbacks pass their
        // product on without a check.
        Intrinsics.checkNotNullParameter(product, "product");
        this.activity.refreshPurchaseState();
    }

    @Override
    public void onProductPurchased(Product product) {
        this.activity.refreshPurchaseState();
    }

    @Override
    public void onProductRestored(Product product) {
        // A single restore goes through the activity's purchase hook rather than through
        // refreshPurchaseState.
        this.activity.onProductPurchased(product);
    }

    @Override
    public void onPurchasesRestored(List products) {
    }

    @Override
    public void onErrorReceived(String message, int errorType, boolean isLoading) {
        // Only the message is checked. errorType and isLoading are not used.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
