/*
 * Fills analytics parameters for an event about a screen showing a list of promotions. Every
 * promotion is reduced to one combined promoLabel, then planType, contentType and the raw trial
 * flag are added. A context value records whether the billing client was ready when invoke ran,
 * and result is added last if one was given.
 */
package app.subscription.events;


import app.logging2.ParamsBuilder;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromoListEvent implements Function1 {
    public final String placement;
    public final String type;
    /**
     * Typed as Object but cast to List in invoke, so it must hold a List of Promotion values. A
     * null entry in the list becomes the label no.
     */
    public final Object promotions;
    public final SubscriptionType subscriptionType;
    public final String result;

    public PromoListEvent(String placement, String type, List list, SubscriptionType subscriptionType, String result) {
        this.placement = placement;
        this.type = type;
        this.promotions = list;
        this.subscriptionType = subscriptionType;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder paramsBuilder = (ParamsBuilder) obj;
        Intrinsics.checkNotNullParameter(paramsBuilder, "$this$redistEventOf");
        paramsBuilder.addParam("placement", placement);
        paramsBuilder.addParam("type", type);
        List promos = (List) this.promotions;
        String promoLabel = "no";
        // An empty list gives "no". Otherwise each promotion is labelled, and the labels are
        // sorted and joined with underscores. For example, Popular and BestOffer become popular
        // and best_offer, which sort and join to best_offer_popular.
        if (!promos.isEmpty()) {
            ArrayList map = new ArrayList(CollectionsKt.collectionSizeOrDefault(promos, 10));
            for (Object promotion : promos) {
                map.add(SubscriptionAttributes.promotionLabel((Promotion) promotion));
            }
            // The limit of -1 means no truncation, so the "..." marker is never used and every
            // label is kept.
            promoLabel = CollectionsKt.joinToString(CollectionsKt.sorted(map), "_", "", "", -1, "...", null);
        }
        paramsBuilder.addParam("promoLabel", promoLabel);
        paramsBuilder.addParam("planType", SubscriptionAttributes.priceDisplay(subscriptionType));
        paramsBuilder.addParam("contentType", SubscriptionAttributes.layoutOf(subscriptionType));
        paramsBuilder.addParam("toggle", SubscriptionAttributes.hasTrialProducts(subscriptionType));
        InAppPurchaseManager.Companion.getClass();

        String params = "no_prices";
        // A client that is not ready at this moment gives no_prices.
        if (InAppManagerCompanion.getInstance().client.isReady()) {
            params = "prices_available";
        }
        paramsBuilder.addParam("context", params);

        String result = this.result;
        // A null result adds no result key.
        if (result != null) {
            paramsBuilder.addParam("result", result);
        }
        return Unit.INSTANCE;
    }
}
