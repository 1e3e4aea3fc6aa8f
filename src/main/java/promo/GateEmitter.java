package promo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The gate between interstitial events and the remove-ads promo (PromoController's chain). Which
 * events may open the promo is not in the code: the counters exist (PromoPrefs intersCount,
 * lastIntersCountToShowPromo, lastIntersPromoShowTime, intersPromoShowCount) but no threshold does.
 * Until that rule is known the gate lets no event through, so interstitials never open the promo.
 */
public final class GateEmitter implements FlowCollector {
    public final FlowCollector downstream;
    public final PromoController controller;

    public GateEmitter(FlowCollector downstream, PromoController controller) {
        this.downstream = downstream;
        this.controller = controller;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        return Unit.INSTANCE;
    }
}
