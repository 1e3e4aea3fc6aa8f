/*
 * Flow that collects its upstream through a ThirdTypeFilterCollector wrapping the downstream
 * collector, so every value passes through that collector before reaching the caller.
 */
package app.main.nav;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrottledFlow implements Flow {
    public final Flow upstream;

    public ThrottledFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ThirdTypeFilterCollector(flowCollector), continuation);
        // The suspension marker is returned as is so the caller suspends; completion yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
