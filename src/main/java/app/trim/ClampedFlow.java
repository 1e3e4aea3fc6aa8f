/*
 * Wraps a source flow so that each collect call feeds its values through a new ClampedCollector.
 * Every collection shares the same TrimController, while the collector itself is new each time.
 */
package app.trim;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClampedFlow implements Flow {
    public final Flow source;
    public final TrimController trimController;

    public ClampedFlow(Flow flow, TrimController trimController) {
        this.source = flow;
        this.trimController = trimController;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        ClampedCollector clampedCollector = new ClampedCollector(flowCollector, this.trimController);
        Object collect = this.source.collect(clampedCollector, continuation);
        // The suspension marker is returned as is so the caller suspends as well; otherwise
        // collection has finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
