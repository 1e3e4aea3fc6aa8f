/*
 * A flow that passes every value from the upstream flow through a FlagGateCollector built with the
 * trim fragment before it reaches the downstream collector.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrimFragmentFlow implements Flow {
    public final Flow upstream;
    public final TrimFragment2 fragment;

    public TrimFragmentFlow(Flow upstream2, TrimFragment2 trimFragment2) {
        upstream = upstream2;
        fragment = trimFragment2;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = upstream.collect(new FlagGateCollector(collector, fragment), $completion);
        // When upstream collection suspends, that marker is handed back so the caller suspends
        // too. Otherwise collection has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
