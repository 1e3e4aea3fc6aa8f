/*
 * Flow whose every collect call builds a fresh StartEndEqualityMapper around the caller's
 * collector, so no wrapper state is shared between collections.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps the downstream collector in a StartEndEqualityMapper and collects upstream.
public final class ForwardingFlowB implements Flow {

    public final Flow upstream;

    public ForwardingFlowB(final Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final StartEndEqualityMapper decorator = new StartEndEqualityMapper(collector);
        final Object collect = this.upstream.collect(decorator, continuation);
        // The suspension marker is passed back unchanged so the caller knows collection is still
        // running; any other upstream result becomes Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
