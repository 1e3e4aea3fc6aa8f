/*
 * Wraps an upstream flow so that every collection passes its values through a SavedStateHelper
 * built around the downstream collector.
 */
package app.featurerequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorFlow implements Flow {
    public final Flow upstream;

    public CollectorFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        SavedStateHelper wrappedCollector = new SavedStateHelper(collector);
        Object result = upstream.collect(wrappedCollector, continuation);
        // The suspended marker must be returned unchanged so the caller suspends as well. Any
        // other outcome means collection has finished and is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
