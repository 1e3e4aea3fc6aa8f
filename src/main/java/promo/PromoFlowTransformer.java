/*
 * Flow wrapper that collects its upstream through a GateEmitter, which is given the downstream
 * collector and the PromoController.
 */
package promo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PromoFlowTransformer implements Flow {
    public PromoFlowTransformer(Flow upstream, PromoController promoController) {
        this.upstream = upstream;
        this.this$0 = promoController;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        GateEmitter emitter = new GateEmitter(collector, this.this$0);
        Object collectionResult = this.upstream.collect(emitter, $completion);
        // A suspended collect passes COROUTINE_SUSPENDED back unchanged so the caller suspends
        // too; any other completion result is reported as Unit.
        if (collectionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectionResult;
        }
        return Unit.INSTANCE;
    }

    public final Flow upstream;

    public final PromoController this$0;
}
