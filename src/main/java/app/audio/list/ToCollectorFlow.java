/*
 * Flow that runs each collection of the upstream through a FilteringCollector wrapped around the
 * downstream collector. collect returns the suspension marker when the upstream suspends and Unit
 * otherwise.
 */
package app.audio.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToCollectorFlow implements Flow {
    public final Flow upstream;

    public ToCollectorFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector receiver, Continuation c) {
        FilteringCollector toolbarStateCollector = new FilteringCollector(receiver);
        Object coroutine_suspended = this.upstream.collect(toolbarStateCollector, c);
        return coroutine_suspended == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine_suspended : Unit.INSTANCE;
    }
}
