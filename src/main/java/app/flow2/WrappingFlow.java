/*
 * Flow adapter that wraps each downstream collector in a FilteringCollector and then collects the
 * upstream flow into it. A COROUTINE_SUSPENDED result passes through unchanged; any other result
 * becomes Unit.
 */
package app.flow2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappingFlow implements Flow {
    public final Flow upstream;

    public WrappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        FilteringCollector flowCollector = new FilteringCollector(collector);
        Object result = this.upstream.collect(flowCollector, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
