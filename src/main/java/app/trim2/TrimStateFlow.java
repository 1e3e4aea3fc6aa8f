/*
 * A flow that runs each upstream value through a GatedCollector tied to the trim view model before
 * the downstream collector gets it.
 */
package app.trim2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrimStateFlow implements Flow {
    public final Flow upstream;
    public final TrimViewModel trimViewModel;

    public TrimStateFlow(Flow upstream2, TrimViewModel trimViewModel2) {
        upstream = upstream2;
        trimViewModel = trimViewModel2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = upstream.collect(new GatedCollector(collector, trimViewModel), $completion);
        // Suspension is passed straight back, and once upstream completes, Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
