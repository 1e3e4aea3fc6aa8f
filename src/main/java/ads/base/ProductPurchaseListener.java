package ads.base;

import app.errors.ErrorReporter;

import O9.Intrinsics;

import billing.BillingListener;
import billing.Product2;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public final class ProductPurchaseListener implements BillingListener {
    public final ProductAwareActivity activity;


    public ProductPurchaseListener(ProductAwareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseUpdated(Product2 product) {
        Intrinsics.f(product, "product");
        this.activity.refreshPurchaseState();
    }

    @Override
    public void onProductPurchased(Product product) {
        this.activity.refreshPurchaseState();
    }

    /**
     * A restore goes to the activity's onProductPurchased hook. A new purchase only refreshes the
     * purchase state.
     */
    @Override
    public void onProductRestored(Product product) {
        this.activity.onProductPurchased(product);
    }

    @Override
    public void onPurchasesRestored(List products) {
    }

    @Override
    public void onErrorReceived(String message, int errorType, boolean isLoading) {
        // Only errorType is passed on. message and isLoading are not used.
        ErrorReporter.l(errorType, "errorType");
    }
}
