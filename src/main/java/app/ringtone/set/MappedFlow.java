package app.ringtone.set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.flow3.ContentResolverProvider;
import app.flow3.StateFlowSource;

/**
 * Wraps each downstream collector in ActionFilterCollector before collecting upstream.
 */
public final class MappedFlow implements StateFlowSource {
    public final StateFlowSource upstream;

    public MappedFlow(StateFlowSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(ContentResolverProvider collector, Continuation continuation) {
        Object result = upstream.collect(new ActionFilterCollector(collector), continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends. Any other result
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
