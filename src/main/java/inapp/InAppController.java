package inapp;

import purchasing.PurchaseSource;

import core.UserTierProvider;

/**
 * Pairs the purchase-config source that builds purchase screens with the user tier that tells
 * whether the app runs in free mode.
 */
public final class InAppController {
    public final PurchaseSource purchaseConfigProvider;
    public final UserTierProvider userTierProvider;

    public InAppController(PurchaseSource purchaseConfigProvider, UserTierProvider userTierProvider) {
        this.purchaseConfigProvider = purchaseConfigProvider;
        this.userTierProvider = userTierProvider;
    }
}
