/*
 * Billing listener holding the RemoveAdsPurchase it was built with; its three callback overrides
 * have empty bodies, so no callback here changes any state.
 */
package billing;

import app.premium.RemoveAdsPurchase;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * Billing listener of the purchase request for the remove-ads product.
 */
public final class RemoveAdsBillingListener implements BillingListener {
    public final RemoveAdsPurchase removeAdsPurchase;

    public RemoveAdsBillingListener(RemoveAdsPurchase removeAdsPurchase) {
        this.removeAdsPurchase = removeAdsPurchase;
    }

    /**
     * Unlike BillingEventsListener, errors are not logged here.
     */
    @Override
    public final void onErrorReceived(String message, int errorCode, boolean isRecoverable) {
    }

    @Override
    public final void onPurchaseUpdated(Product product) {
    }

    @Override
    public final void onPurchasesRestored(List purchases) {
    }
}
