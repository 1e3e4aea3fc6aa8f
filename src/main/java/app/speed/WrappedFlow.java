/*
 * A Flow that wraps each downstream collector in a new LongToBoxedFlowMapper and collects the
 * upstream into it, creating one mapper per collect.
 */
package app.speed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
    public final Flow upstream;

    public WrappedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collectContinuation, Continuation continuation) {
        LongToBoxedFlowMapper mapper = new LongToBoxedFlowMapper(collectContinuation);
        Object result = upstream.collect(mapper, continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any completed
        // result is turned into Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
