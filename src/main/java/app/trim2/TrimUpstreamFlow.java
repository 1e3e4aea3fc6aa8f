/*
 * A flow that hands each upstream value to a LongConvertCollector wrapping the downstream
 * collector; it needs no other state.
 */
package app.trim2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrimUpstreamFlow implements Flow {
    public final Flow upstream;

    public TrimUpstreamFlow(Flow upstream2) {
        upstream = upstream2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = upstream.collect(new LongConvertCollector(collector), $completion);
        // Passing back the suspension marker keeps the caller suspended along with the upstream.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
