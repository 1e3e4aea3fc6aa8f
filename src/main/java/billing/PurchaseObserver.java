/*
 * Observer contract: canPurchase gates a product, and two callbacks report product and purchase
 * changes.
 */
package billing;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public interface PurchaseObserver {
    void onPurchaseUpdated(Product purchase);

    void onProductUpdated(Product product);

    boolean canPurchase(Product product);
}
