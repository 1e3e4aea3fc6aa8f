/*
 * Flow wrapper. Each collect builds a new ControlsVisibilityCollector around the downstream
 * collector and the PlayerControlsView, then collects upstream into it. A suspended upstream
 * collect passes COROUTINE_SUSPENDED back unchanged so the caller suspends too, and any other
 * result is replaced by Unit.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;

public final class PlayerControlsFlow implements Flow {
    public final Flow upstream;
    public final PlayerControlsView view;

    public PlayerControlsFlow(Flow stateFlowSource, PlayerControlsView playerControlsView) {
        this.upstream = stateFlowSource;
        this.view = playerControlsView;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation2) {
        ControlsVisibilityCollector controlsVisibilityCollector = new ControlsVisibilityCollector(flowSink, this.view);
        Object collect = this.upstream.collect(controlsVisibilityCollector, continuation2);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
