/*
 * Collects an upstream flow through an ActionFilterCollector that wraps the downstream collector,
 * so that each emission passes through that filter.
 */
package app.ringtone.set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class MappedFlow implements Flow {
    public final Flow upstream;

    public MappedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new ActionFilterCollector(collector), continuation);
        // A suspension marker must go back unchanged so the caller suspends too. Any other result
        // means collection has finished and maps to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
