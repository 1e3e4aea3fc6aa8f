/*
 * Fills analytics parameters for a subscription placement event. It adds placement and type, then
 * planType, contentType and toggle from SubscriptionAttributes, then a context value that shows
 * whether the billing client was ready, and finally result if one was given. Unlike the product
 * events, toggle here is always added, as the raw "true" or "false" trial flag rather than on or
 * off.
 */
package app.subscription.events;

import app.logging2.ParamsBuilder;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementEvent implements Function1 {
    public final String placement;
    public final String type;
    public final SubscriptionType subscriptionType;
    public final String result;

    public PlacementEvent(String placement, String type, SubscriptionType subscriptionType, String result) {
        this.placement = placement;
        this.type = type;
        this.subscriptionType = subscriptionType;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        ParamsBuilder paramsBuilder = (ParamsBuilder) obj;
        Intrinsics.checkNotNullParameter(paramsBuilder, "$this$redistEventOf");
        paramsBuilder.addParam("placement", placement);
        paramsBuilder.addParam("type", type);
        paramsBuilder.addParam("planType", SubscriptionAttributes.priceDisplay(subscriptionType));
        paramsBuilder.addParam("contentType", SubscriptionAttributes.layoutOf(subscriptionType));
        paramsBuilder.addParam("toggle", SubscriptionAttributes.hasTrialProducts(subscriptionType));

        InAppPurchaseManager.Companion.getClass();
        String params = "no_prices";

        // Readiness is read when invoke runs, not when the event is built. A client that is not
        // ready gives no_prices.
        if (InAppManagerCompanion.getInstance().client.isReady()) {
            params = "prices_available";
        }

        paramsBuilder.addParam("context", params);

        String result = this.result;
        // A null result leaves out the result key entirely.
        if (result != null) {
            paramsBuilder.addParam("result", result);
        }
        return Unit.INSTANCE;
    }
}
