/*
 * Wraps an upstream Flow so that collecting it routes every upstream value through a
 * PositiveConfigFilter built around the caller's collector.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AmplitudeFlow implements Flow {
    public final Flow $upstream;

    public AmplitudeFlow(Flow stateFlow) {
        this.$upstream = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PositiveConfigFilter positiveConfigFilter = new PositiveConfigFilter(flowCollector);
        Object collect = this.$upstream.collect(positiveConfigFilter, continuation);
        // Passes COROUTINE_SUSPENDED through when the upstream collection suspends; otherwise
        // completion is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
