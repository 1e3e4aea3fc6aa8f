/*
 * Flow that runs each collection of the upstream through a ToolbarStateMapper wrapped around the
 * downstream collector. It forwards the suspension marker when the upstream suspends and otherwise
 * returns Unit.
 */
package app.audio.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToStudioFlow implements Flow {
    public final Flow upstream;

    public ToStudioFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector receiver, Continuation c) {
        ToolbarStateMapper commonToolbarCollector = new ToolbarStateMapper(receiver);
        Object coroutine_suspended = this.upstream.collect(commonToolbarCollector, c);
        return coroutine_suspended == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine_suspended : Unit.INSTANCE;
    }
}
