/*
 * Flow that collects its upstream through a FirstTypeFilterCollector wrapping the given collector,
 * so each upstream value goes through that collector before reaching downstream.
 */
package app.main.nav;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedFlow implements Flow {
    public final Flow upstream;

    public ScopedFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FirstTypeFilterCollector first = new FirstTypeFilterCollector(flowCollector);
        Object collect = this.upstream.collect(first, continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise Unit is
        // reported once collection finishes.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
