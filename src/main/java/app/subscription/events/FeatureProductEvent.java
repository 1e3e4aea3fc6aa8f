/*
 * Fills an analytics parameter list for an event about one product and feature on a subscription
 * screen. invoke appends, in fixed order, product, placement, type, promoLabel, planType and
 * contentType. It adds toggle only when the subscription type has trial products, then feature,
 * and finally result when one was given. Labels come from SubscriptionAttributes, so a promotion
 * of an unknown subtype throws there before feature is added.
 */
package app.subscription.events;

import analytics.AnalyticsParam;

import app.logging2.ParamsBuilder;

import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureProductEvent implements Function1 {
    public final String product;
    public final String placement;
    public final String type;
    public final Promotion promotion;
    public final SubscriptionType subscriptionType;
    /**
     * Logged only as on or off, and only when the subscription type has trial products.
     */
    public final boolean toggleOn;
    public final String feature;
    public final String result;

    public FeatureProductEvent(String product, String placement, String type, Promotion promotion, SubscriptionType subscriptionType, boolean toggleOn, String feature, String result) {
        this.product = product;
        this.placement = placement;
        this.type = type;
        this.promotion = promotion;
        this.subscriptionType = subscriptionType;
        this.toggleOn = toggleOn;
        this.feature = feature;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder paramsBuilder = (ParamsBuilder) obj;
        Intrinsics.checkNotNullParameter(paramsBuilder, "$this$redistEventOf");
        AnalyticsParam createParam = ParamsBuilder.createParam("product", this.product);
        ArrayList arrayList = paramsBuilder.params;
        arrayList.add(createParam);
        arrayList.add(ParamsBuilder.createParam("placement", this.placement));
        arrayList.add(ParamsBuilder.createParam("type", this.type));
        arrayList.add(ParamsBuilder.createParam("promoLabel", SubscriptionAttributes.promotionLabel(this.promotion)));
        arrayList.add(ParamsBuilder.createParam("planType", SubscriptionAttributes.priceDisplay(this.subscriptionType)));
        arrayList.add(ParamsBuilder.createParam("contentType", SubscriptionAttributes.layoutOf(this.subscriptionType)));
        // hasTrialProducts returns the text "true" or "false", so the string comparison decides
        // this branch. For example, with trial products and toggleOn false, this adds toggle=off.
        if (SubscriptionAttributes.hasTrialProducts(this.subscriptionType).equals("true")) {
            arrayList.add(ParamsBuilder.createParam("toggle", this.toggleOn ? "on" : "off"));
        }
        arrayList.add(ParamsBuilder.createParam("feature", this.feature));
        String result = this.result;
        // A null result adds no result key at all, rather than adding an empty value.
        if (result != null) {
            paramsBuilder.addParam("result", result);
        }
        return Unit.INSTANCE;
    }
}
