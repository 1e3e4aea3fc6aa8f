/*
 * Answers billing2.InHouseConfiguration queries from the user tier and the remove-ads purchase
 * source. Whether ads and purchase offers appear depends on the user being in free mode. A
 * purchase request builds a config through the InAppController's provider and passes it to
 * PurchaseLauncher.
 */
package purchase;

import core.UserTierProvider;

import android.app.Activity;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import app.util.PlatformUtils;

import billing2.InHouseConfiguration;

import app.purchase.PurchaseLauncher;
import app.premium.RemoveAdsPurchase;

import inapp.InAppController;
import purchasing.PurchaseSource;

public final class PurchaseController implements InHouseConfiguration {
    public final InAppController inAppController;
    public final PurchaseSource purchaseConfigProvider;
    public final UserTierProvider userTierProvider;

    public PurchaseController(PurchaseSource purchaseConfigProvider, UserTierProvider userTierProvider, InAppController inAppController) {
        this.purchaseConfigProvider = purchaseConfigProvider;
        this.userTierProvider = userTierProvider;
        this.inAppController = inAppController;
    }

    @Override // billing2.InHouseConfiguration
    public final void onPurchaseRequested(Activity activity, String placement) {
        InAppController controller = this.inAppController;
        // Uses the InAppController's own provider, not this class's purchaseConfigProvider field,
        // and casts it to RemoveAdsPurchase. Any other provider type throws ClassCastException
        // here.
        PurchaseConfig purchaseconfig = ((RemoveAdsPurchase) controller.purchaseConfigProvider).createPurchaseConfig(placement);
        PurchaseLauncher.startPurchase(activity, purchaseconfig);
    }

    @Override // billing2.InHouseConfiguration
    public final boolean isAvailable() {
        // Both conditions must hold: a user outside free mode never gets the offer, and
        // canPurchase false hides it even in free mode. The cast throws ClassCastException if the
        // provider is not a RemoveAdsPurchase.
        return PlatformUtils.isFreeMode(this.userTierProvider) && ((RemoveAdsPurchase) this.purchaseConfigProvider).canPurchase;
    }

    @Override // billing2.InHouseConfiguration
    public final boolean isAdsAllowed() {
        // Ads are allowed exactly when the tier check reports free mode.
        return PlatformUtils.isFreeMode(this.userTierProvider);
    }

    @Override // billing2.InHouseConfiguration
    public final void onStart(Activity activity) {
        InAppController controller = this.inAppController;
        PlatformUtils.isFreeMode(controller.userTierProvider);
    }
}
