/*
 * Wraps a source flow so that each collect call feeds its values through a new TrimCollector built
 * around the downstream collector.
 */
package app.trim;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrimFlow implements Flow {
    public final Flow source;

    public TrimFlow(Flow flow) {
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        TrimCollector trimCollector = new TrimCollector(flowCollector);
        Object collect = this.source.collect(trimCollector, continuation);
        // The suspension marker propagates unchanged; otherwise collection has finished and Unit
        // is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
