/*
 * Flow that forwards collection to an upstream flow through a ListItemFilterCollector wrapped
 * around the downstream collector, so every upstream value passes through that collector first.
 */
package app.choose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectionFlowCollector
        implements Flow {

    public final Flow upstream;

    public SelectionFlowCollector(final Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(
            final FlowCollector collector, final Continuation continuation
    ) {
        final ListItemFilterCollector filterCollector =
                new ListItemFilterCollector(collector);
        final Object obj = this.upstream.collect(filterCollector,
                continuation);
        // The suspension marker is passed back unchanged; any other value means collection has
        // finished, and Unit is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
