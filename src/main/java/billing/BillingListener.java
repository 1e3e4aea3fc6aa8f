/*
 * Callback contract for billing events: three product hooks default to doing nothing, so
 * implementers override only those they need, while errors, purchase updates and restored
 * purchases must always be handled.
 */
package billing;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public interface BillingListener {
    default void onProductPurchased(Product product) {
    }

    default void onProductPending(Product product) {
    }

    default void onProductRestored(Product product) {
    }

    void onErrorReceived(String message, int errorCode, boolean isRecoverable);

    void onPurchaseUpdated(Product product);

    void onPurchasesRestored(List purchases);
}
