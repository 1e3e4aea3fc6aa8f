package billing;

import app.logging2.LogEventsKt;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * Billing listener of the purchase request that reports billing errors to the app's log.
 */
public final class BillingEventsListener implements BillingListener {
    @Override
    public final void onErrorReceived(String message, int errorCode, boolean isRecoverable) {
        LogEventsKt.getLogger().logMessage("Billing error " + errorCode + ": " + message);
    }

    @Override
    public final void onPurchaseUpdated(Product product) {
    }

    @Override
    public final void onPurchasesRestored(List purchases) {
    }
}
