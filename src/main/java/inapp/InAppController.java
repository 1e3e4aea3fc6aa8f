package inapp;

import purchasing.PurchaseSource;

import tier.TimeSelectionMapping;

/**
 * Pairs the purchase-config source that builds purchase screens with the user tier that tells
 * whether the app runs in free mode.
 */
public final class InAppController {
    public final PurchaseSource purchaseConfigProvider;
    public final TimeSelectionMapping userTierProvider;

    public InAppController(PurchaseSource purchaseConfigProvider, TimeSelectionMapping userTierProvider) {
        this.purchaseConfigProvider = purchaseConfigProvider;
        this.userTierProvider = userTierProvider;
    }
}
