/*
 * A PurchaseObserver that ignores every product and purchase update and refuses every purchase,
 * because canPurchase always returns false.
 */
package billing;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class NoOpPurchaseObserver implements PurchaseObserver {
    @Override
    public final boolean canPurchase(Product purchase) {
        return false;
    }

    @Override
    public final void onProductUpdated(Product product) {
    }

    @Override
    public final void onPurchaseUpdated(Product purchase) {
    }
}
