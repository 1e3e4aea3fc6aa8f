package app.volume;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutines.CoroutineSingletons;
import app.flow3.FlowSink;
import app.flow3.StateFlowSource;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;

/**
 * Wraps upstream so that each value passes through a ControlsVisibilityCollector bound to the
 * player controls view.
 */
public final class PlayerControlsFlow implements StateFlowSource {
    public final StateFlowSource upstream;
    public final PlayerControlsView view;

    public PlayerControlsFlow(StateFlowSource stateFlowSource, PlayerControlsView playerControlsView) {
        this.upstream = stateFlowSource;
        this.view = playerControlsView;
    }

    @Override
    public final Object collect(FlowSink flowSink, Continuation2 continuation2) {
        ControlsVisibilityCollector controlsVisibilityCollector = new ControlsVisibilityCollector(flowSink, this.view);
        Object collect = this.upstream.collect(controlsVisibilityCollector, continuation2);
        // A suspension marker passes through unchanged so the caller waits. Completion is reported
        // as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
