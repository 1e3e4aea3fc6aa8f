/*
 * Flow wrapper that collects its upstream through a GateCollector around the downstream collector;
 * PromoDialogPresenter applies it to the shared dialog event flow.
 */
package promo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PromoFlowWrapper implements Flow {
    public PromoFlowWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        GateCollector uiCollector = new GateCollector(collector);
        Object result = this.upstream.collect(uiCollector, $completion);
        // Passing COROUTINE_SUSPENDED back keeps the caller suspended; otherwise completion is
        // normalised to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Flow upstream;
}
