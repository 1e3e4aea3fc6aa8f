/*
 * Flow that collects the upstream through a SelectionModeFilter built from the downstream
 * collector and the held view model, one filter per collect call. It forwards the suspension
 * marker when the upstream suspends and otherwise returns Unit.
 */
package app.audio.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToHandlerFlow implements Flow {
    public final Flow upstream;
    public final AudioListViewModel converter;

    public ToHandlerFlow(Flow flow, AudioListViewModel audioListViewModel) {
        this.upstream = flow;
        this.converter = audioListViewModel;
    }

    @Override
    public final Object collect(FlowCollector receiver, Continuation c) {
        SelectionModeFilter selectionModeFilter = new SelectionModeFilter(receiver, this.converter);
        Object coroutine_suspended = this.upstream.collect(selectionModeFilter, c);
        return coroutine_suspended == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine_suspended : Unit.INSTANCE;
    }
}
