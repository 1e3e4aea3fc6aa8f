/*
 * Flow that collects its upstream through a SecondTypeFilterCollector wrapping the downstream
 * collector, so every upstream value goes through that collector before reaching the caller.
 */
package app.main.nav;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoggingFlow implements Flow {

    public final Flow upstream;

    public LoggingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new SecondTypeFilterCollector(flowCollector), continuation);
        // The suspension marker is returned unchanged so the caller suspends; a finished
        // collection reports Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
