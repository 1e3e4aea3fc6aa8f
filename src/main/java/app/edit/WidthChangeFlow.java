/*
 * Flow wrapper that, on each collect, puts the downstream collector and the EditViewModel into a
 * new WidthChangeCollector and collects the source through it.
 */
package app.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WidthChangeFlow implements Flow {
    public final Flow source;
    public final EditViewModel viewModel;

    public WidthChangeFlow(Flow source, EditViewModel viewModel) {
        this.source = source;
        this.viewModel = viewModel;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        WidthChangeCollector widthChangeCollector = new WidthChangeCollector(flowCollector, viewModel);
        Object collectedValue = source.collect(widthChangeCollector, continuation);
        // Returns COROUTINE_SUSPENDED unchanged when the source suspends; otherwise it returns
        // Unit once collection finishes.
        return collectedValue == CoroutineSingletons.COROUTINE_SUSPENDED ? collectedValue : Unit.INSTANCE;
    }
}
