/*
 * A Flow that routes each upstream value through a FilterFlowCollector wrapped around the
 * downstream collector.
 */
package app.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final Flow upstream;

    public MappingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new FilterFlowCollector(flowCollector), continuation);
        // The suspension marker is passed back unchanged so the caller suspends too; otherwise
        // collection has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
