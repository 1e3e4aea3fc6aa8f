/*
 * Provides helpers that read promotion and trial-product data from a subscription type without the
 * caller checking its concrete kind. getCalculatedDiscounts builds on getPromotion, asking it for
 * each product index in turn. getTrialProducts falls back to a shared empty instance, so callers
 * never receive null from it.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import java.util.ArrayList;

import java.util.Iterator;
import java.util.List;
import app.subscription.parcel.ProductIndex;
import app.subscription.parcel.PromotionsProvider;
import app.subscription.parcel.TrialProductsProvider;

import kotlin.NoWhenBranchMatchedException;

public abstract class SubscriptionTypeUtilsKt {
    /**
     * Returns null when the type does not provide promotions. Otherwise it picks the slot by the
     * index's ordinal: 0 gives first, 1 gives second, 2 gives third.
     */
    public static final Promotion getPromotion(SubscriptionType subscriptionType, ProductIndex productIndex) {
        Promotion promotion;
        if (subscriptionType instanceof PromotionsProvider) {
            int ordinal = productIndex.ordinal();
            if (ordinal == 0) {
                promotion = ((PromotionsProvider) subscriptionType).getPromotions().first;
            } else if (ordinal == 1) {
                promotion = ((PromotionsProvider) subscriptionType).getPromotions().second;
            } else {
                if (ordinal != 2) {
                    // Any ordinal past 2 has no slot, so it throws instead of returning a value.
                    throw new NoWhenBranchMatchedException();
                }
                promotion = ((PromotionsProvider) subscriptionType).getPromotions().third;
            }
        } else {
            promotion = null;
        }
        return promotion;
    }

    /**
     * Collects, in ProductIndex declaration order, the base product of each promotion that is a
     * calculated discount. Fixed discounts, other promotions and null slots are skipped, so the
     * list may be empty.
     */
    public static final ArrayList getCalculatedDiscounts(SubscriptionType subscriptionType) {
        ArrayList arrayList = new ArrayList();
        // Every ProductIndex value is passed to getPromotion, so an index whose ordinal is past 2
        // would make this call throw.
        List enumEntries = java.util.Arrays.asList(ProductIndex.values());
        Iterator iterator = enumEntries.iterator();
        while (iterator.hasNext()) {
            Promotion promotion = getPromotion(subscriptionType, (ProductIndex) iterator.next());
            if (promotion instanceof Promotion.Discount.Calculated) {
                arrayList.add(((Promotion.Discount.Calculated) promotion).baseProduct);
            }
        }
        return arrayList;
    }

    public static final TrialProducts getTrialProducts(SubscriptionType subscriptionType) {
        TrialProducts trialProducts;
        ProductsConfig productsConfig = subscriptionType.getProductsConfig();
        TrialProductsProvider trialProductsProvider = productsConfig instanceof TrialProductsProvider ? (TrialProductsProvider) productsConfig : null;
        // Falls back to EmptyTrialProducts.INSTANCE both when the config is not a trial products
        // provider and when the provider returns null.
        return (trialProductsProvider == null || (trialProducts = trialProductsProvider.getTrialProducts()) == null) ? EmptyTrialProducts.INSTANCE : trialProducts;
    }
}
