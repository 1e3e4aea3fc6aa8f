package app.purchase;

import billing.BillingListener;
import billing2.InAppPurchaseManager;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;

/**
 * What a purchase client reports to the purchase manager: errors and purchased products. Each
 * report reaches the manager's billing listeners.
 */
public final class InAppPurchaseClientListener {
    public final InAppPurchaseManager manager;

    public InAppPurchaseClientListener(InAppPurchaseManager manager) {
        this.manager = manager;
    }

    /**
     * Error code 1 means the client could not connect; later observers hear it at once.
     */
    public final void onError(String message, int errorCode, boolean isRecoverable) {
        if (errorCode == 1) {
            manager.clientFailed = true;
        }
        for (BillingListener listener : new ArrayList<BillingListener>(manager.listeners)) {
            listener.onErrorReceived(message, errorCode, isRecoverable);
        }
    }

    public final void onPurchaseError(String message, int errorCode, boolean isRecoverable) {
        onError(message, errorCode, isRecoverable);
    }

    public final void onProductPurchased(Product product) {
        manager.storage.onPurchaseUpdated(product);
        for (BillingListener listener : new ArrayList<BillingListener>(manager.listeners)) {
            listener.onProductPurchased(product);
        }
        manager.reportUserStatus();
    }
}
