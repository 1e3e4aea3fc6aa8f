/*
 * Flow that feeds each collection through a PlayerControlsFlowFilter bound to the controls view. A
 * new filter wraps the downstream collector on every collect. Upstream values reach the collector
 * only through that filter.
 */
package app.speed;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerControlsFlow implements Flow {
    public final Flow upstream;
    public final PlayerControlsView controlsView;

    public PlayerControlsFlow(Flow upstream, PlayerControlsView controlsView) {
        this.upstream = upstream;
        this.controlsView = controlsView;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        PlayerControlsFlowFilter filter = new PlayerControlsFlowFilter(collector, this.controlsView);
        Object result = this.upstream.collect(filter, continuation);
        // The suspended marker is passed straight up so the caller suspends too. A finished
        // collection returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
