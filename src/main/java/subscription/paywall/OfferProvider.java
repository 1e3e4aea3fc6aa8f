package subscription.paywall;

import O9.Intrinsics;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import kotlin.NoWhenBranchMatchedException;

import app.scroll.EmptyScrollPositionStore;
import app.scroll.ScrollPositionStore;
import app.scroll.ScrollStore;
import app.scroll.TitleScrollStore;
import app.scroll.WinBackScrollStore;
import app.subscription.parcel.PlanType;
import app.ui.animation.DefaultValueFactory;

import z9.LazyKt;
import z9.LazyThreadSafetyMode;
import z9.i_2;

public final class OfferProvider {

    public final SubscriptionConfig config;

    public final Object verticalOffer;

    public final Object horizontalOffer;

    public final Object discountOffer;

    public final Object winBackOffer;

    /**
     * Each offer is built lazily on first request with no synchronization, so one instance should
     * be used from a single thread.
     */
    public OfferProvider(SubscriptionConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        verticalOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueFactory(9));
        horizontalOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueFactory(10));
        discountOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueFactory(11));
        winBackOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueFactory(12));
    }

    /**
     * Standard types pick the vertical or horizontal offer by plan type. Discount and WinBack each
     * map to one offer. Any other subtype throws NoWhenBranchMatchedException.
     */
    public final ScrollStore getOffer(SubscriptionType type) {
        ScrollStore titleScrollStore;
        if (type instanceof SubscriptionType.Standard) {
            SubscriptionType.Standard standardType = (SubscriptionType.Standard) type;
            boolean is_standard_vertical_offer = standardType.featuresConfig.planType == PlanType.VERTICAL;
            if (is_standard_vertical_offer) {
                // These casts rely on factories 9 to 12 producing these store types. A mismatch
                // fails with ClassCastException on the first request.
                i_2 lazyVal = (i_2) verticalOffer;
                titleScrollStore = (TitleScrollStore) lazyVal.getValue();
            } else {
                i_2 lazyVal = (i_2) horizontalOffer;
                titleScrollStore = (EmptyScrollPositionStore) lazyVal.getValue();
            }
        } else if (type instanceof SubscriptionType.Discount) {
            i_2 lazyVal = (i_2) discountOffer;
            titleScrollStore = (ScrollPositionStore) lazyVal.getValue();
        } else {
            if (!(type instanceof SubscriptionType.WinBack)) {
                throw new NoWhenBranchMatchedException();
            }
            i_2 lazyVal = (i_2) winBackOffer;
            titleScrollStore = (WinBackScrollStore) lazyVal.getValue();
        }
        return titleScrollStore;
    }
}
