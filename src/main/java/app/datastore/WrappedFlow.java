/*
 * A Flow that collects its upstream through a DataStoreEmitter wrapping the downstream collector,
 * so every upstream value passes through that emitter.
 */
package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {

    public final Flow upstream;

    public WrappedFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new DataStoreEmitter(flowCollector), continuation);
        // The suspension marker is handed back as-is so the caller suspends. Any other outcome is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
