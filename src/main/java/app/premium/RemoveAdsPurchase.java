/*
 * Describes the one-time remove-ads product and turns it into a purchase config for a given
 * placement. The config also carries the availability flag read from the theme provider.
 */
package app.premium;

import kotlin.collections.EmptyList;

import app.availability.AvailabilityChecker;
import app.availability.ThemeInfoProvider;

import billing2.InAppProducts;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.Intrinsics;

import purchase.PurchaseConfigFactory;

import purchasing.PurchaseSource;

public final class RemoveAdsPurchase implements PurchaseSource {
    public final InAppProducts purchaseItem;
    public final ThemeInfoProvider themeInfoProvider;
    public final boolean canPurchase;

    public RemoveAdsPurchase(ThemeInfoProvider themeInfoProvider) {
        Intrinsics.checkNotNullParameter(themeInfoProvider, "themeInfoProvider");
        this.themeInfoProvider = themeInfoProvider;
        // One product with an empty second list. createPurchaseConfig later reads removeAds from
        // this object.
        this.purchaseItem = new InAppProducts(new Product.Purchase("com.audio.editor.music.edit.sound.ringtone.free.removeads.forever.base"), EmptyList.INSTANCE);
        this.canPurchase = true;
    }

    public final PurchaseConfig createPurchaseConfig(String placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Product.Purchase purchase = this.purchaseItem.removeAds;
        // Throws if the product set holds no remove-ads entry, so no config is ever built without
        // a product.
        Intrinsics.checkNotNull(purchase);
        // The provider is cast to AvailabilityChecker, so a provider of another type throws
        // ClassCastException here.
        return PurchaseConfigFactory.createConfig(purchase, ((AvailabilityChecker) this.themeInfoProvider).isAvailable(), placement);
    }
}
