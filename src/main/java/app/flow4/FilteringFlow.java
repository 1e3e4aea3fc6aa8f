/*
 * Wraps an upstream Flow so each value collected from it passes through an IntToLongCollector
 * built around the caller's collector.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteringFlow implements Flow {
    public final Flow upstream;

    public FilteringFlow(Flow stateFlow) {
        this.upstream = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        IntToLongCollector intToLongCollector = new IntToLongCollector(flowCollector);
        Object collect = this.upstream.collect(intToLongCollector, continuation);
        // An upstream suspension is returned as COROUTINE_SUSPENDED; otherwise collection ends
        // with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
