/*
 * Wraps a source flow so that each collection sends the source's values through a
 * ControlsVisibilityCollector built around the downstream collector and the given
 * RecordControlsView.
 */
package app.edit;

import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ControlsFlowCollector implements Flow {
    public final Flow source;
    public final RecordControlsView view;

    public ControlsFlowCollector(Flow source, RecordControlsView view) {
        this.source = source;
        this.view = view;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        ControlsVisibilityCollector visibilityCollector = new ControlsVisibilityCollector(flowCollector, view);
        Object collected = source.collect(visibilityCollector, continuation);
        // When the source returns COROUTINE_SUSPENDED, that value is passed up unchanged so the
        // caller suspends; any other result means collection finished and is reported as Unit.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }
}
