/*
 * A Flow that passes upstream values through a NonNullRecorderFilter, which is also given the edit
 * view model, before they reach the downstream collector.
 */
package app.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelMappingFlow implements Flow {
    public final Flow upstream;
    public final EditViewModel viewModel;

    public ViewModelMappingFlow(Flow flow, EditViewModel editViewModel) {
        this.upstream = flow;
        this.viewModel = editViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new NonNullRecorderFilter(flowCollector, this.viewModel), continuation);
        // The suspension marker is passed back unchanged so the caller suspends too; otherwise
        // collection has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
