package app.edit;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import core.Unit;
import coroutines.Continuation2;
import flow.FlowCollector;
import app.flow3.StateFlowSource;
import app.coroutines.CoroutineSingletons;

public final class ControlsFlowCollector2 implements StateFlowSource {
    public final StateFlowSource upstream;
    public final PlayerControlsView controlsView;

    public ControlsFlowCollector2(StateFlowSource stateFlowSource, PlayerControlsView playerControlsView) {
        this.upstream = stateFlowSource;
        this.controlsView = playerControlsView;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        // Each upstream value passes through a ControlsVisibleFilter bound to the controls view
        // before it reaches flowCollector.
        ControlsVisibleFilter filter = new ControlsVisibleFilter(flowCollector, this.controlsView);
        Object collect = this.upstream.collect(filter, continuation);
        // The suspension marker is returned unchanged so the caller suspends. Any other completed
        // result becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
