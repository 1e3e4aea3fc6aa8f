/*
 * Wraps a source flow so that each collect call routes its values through a new
 * SplitTimeCollector, which receives only the downstream collector.
 */
package app.trim;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SplitTimeFlow implements Flow {
    public final Flow source;

    public SplitTimeFlow(Flow flow) {
        this.source = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        SplitTimeCollector splitTimeCollector = new SplitTimeCollector(flowCollector);
        Object collect = this.source.collect(splitTimeCollector, continuation);
        // A suspension marker is returned unchanged so the caller suspends; a finished collection
        // yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
