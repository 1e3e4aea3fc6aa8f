/*
 * Presents an upstream flow to its collectors through a ControlsVisibleFilter, which gets both the
 * downstream collector and the player controls view. Nothing runs until collect is called, and
 * each collect builds a new filter, so separate collectors never share filter state.
 */
package app.edit;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ControlsFlowCollector2 implements Flow {
    public final Flow upstream;
    public final PlayerControlsView controlsView;

    public ControlsFlowCollector2(Flow stateFlowSource, PlayerControlsView playerControlsView) {
        this.upstream = stateFlowSource;
        this.controlsView = playerControlsView;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ControlsVisibleFilter filter = new ControlsVisibleFilter(flowCollector, this.controlsView);
        Object collect = this.upstream.collect(filter, continuation);
        // The suspension marker is passed back unchanged so the caller waits; any other completion
        // value becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
