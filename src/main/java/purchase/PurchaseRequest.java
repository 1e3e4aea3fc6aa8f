package purchase;

import billing2.InAppPurchaseManager;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import core.UserTierProvider;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds the billing listeners of the app (the plain one and the remove-ads one) and asks the
 * purchase manager to restore purchases for them. The user is on the free tier until the purchase
 * store holds a bought product.
 */
public final class PurchaseRequest implements UserTierProvider {
    public final Set listeners;

    public PurchaseRequest(Set listeners) {
        this.listeners = listeners;
    }

    /**
     * Reloads the products and owned purchases; does nothing before the purchase manager exists.
     */
    public final void refresh() {
        InAppPurchaseManager manager = InAppPurchaseManager.instance;
        if (manager != null) {
            manager.loadProducts(new ArrayList(this.listeners));
        }
    }

    @Override
    public final boolean isFreeTier() {
        InAppPurchaseManager manager = InAppPurchaseManager.instance;
        if (manager == null) {
            return true;
        }
        for (Object product : manager.client.getProducts()) {
            if (manager.storage.canPurchase((Product) product)) {
                return false;
            }
        }
        return true;
    }
}
