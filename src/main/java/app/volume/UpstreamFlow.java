/*
 * Flow wrapper. Each collect routes upstream values through a new IntToLongCollector built on the
 * downstream collector. COROUTINE_SUSPENDED is passed back unchanged, and any other result becomes
 * Unit.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class UpstreamFlow implements Flow {
    public final Flow upstream;

    public UpstreamFlow(Flow stateFlowSource) {
        this.upstream = stateFlowSource;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation2) {
        IntToLongCollector intToLongCollector = new IntToLongCollector(flowSink);
        Object collect = this.upstream.collect(intToLongCollector, continuation2);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
