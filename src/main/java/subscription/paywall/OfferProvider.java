/*
 * Maps a SubscriptionType to the ScrollContract store used for its paywall. Each of the four
 * stores is created on first request and the same instance is returned on later calls for that
 * branch. The lazies use LazyThreadSafetyMode.NONE, so getOffer must not be called from several
 * threads at once. Standard types are split by their features orientation, while Discount and
 * WinBack each get their own store.
 */
package subscription.paywall;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import kotlin.NoWhenBranchMatchedException;

import app.scroll.EmptyScrollPositionStore;
import app.scroll.ScrollPositionStore;
import app.scroll.ScrollContract;
import app.scroll.TitleScrollStore;
import app.scroll.WinBackScrollStore;
import app.subscription.parcel.PlanType;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class OfferProvider {

    public final SubscriptionConfig config;

    /**
     * Each of these Object fields holds a kotlin Lazy, which getOffer casts back before reading
     * its value.
     */
    public final Object verticalOffer;

    public final Object horizontalOffer;

    public final Object discountOffer;

    public final Object winBackOffer;

    public OfferProvider(SubscriptionConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        verticalOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, TitleScrollStore::new);
        horizontalOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, EmptyScrollPositionStore::new);
        discountOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, ScrollPositionStore::new);
        winBackOffer = LazyKt.lazy(LazyThreadSafetyMode.NONE, WinBackScrollStore::new);
    }

    public final ScrollContract getOffer(SubscriptionType type) {
        ScrollContract titleScrollStore;
        if (type instanceof SubscriptionType.Standard) {
            SubscriptionType.Standard standardType = (SubscriptionType.Standard) type;
            // Any orientation other than PlanType.VERTICAL, null included, selects the horizontal
            // store.
            boolean is_standard_vertical_offer = standardType.featuresConfig.orientation == PlanType.VERTICAL;
            if (is_standard_vertical_offer) {
                Lazy lazyVal = (Lazy) verticalOffer;
                titleScrollStore = (TitleScrollStore) lazyVal.getValue();
            } else {
                Lazy lazyVal = (Lazy) horizontalOffer;
                titleScrollStore = (EmptyScrollPositionStore) lazyVal.getValue();
            }
        } else if (type instanceof SubscriptionType.Discount) {
            Lazy lazyVal = (Lazy) discountOffer;
            titleScrollStore = (ScrollPositionStore) lazyVal.getValue();
        } else {
            // A null type or any subtype other than the three handled here throws
            // NoWhenBranchMatchedException.
            if (!(type instanceof SubscriptionType.WinBack)) {
                throw new NoWhenBranchMatchedException();
            }
            Lazy lazyVal = (Lazy) winBackOffer;
            titleScrollStore = (WinBackScrollStore) lazyVal.getValue();
        }
        return titleScrollStore;
    }
}
