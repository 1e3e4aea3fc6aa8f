package app.merge.ui;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;

/**
 * Routes every upstream value through a PlayerControlsCollector that is bound to the controls
 * view.
 */
public final class PlayerControlsFlow implements ca.j_2 {
    public final ca.j_2 upstream;
    public final PlayerControlsView controlsView;

    public PlayerControlsFlow(ca.j_2 stateFlow, PlayerControlsView playerControlsView) {
        this.upstream = stateFlow;
        this.controlsView = playerControlsView;
    }

    @Override
    public final Object collect(ca.k_2 flowCollector, E9.e_2 continuation) {
        Object objCollect = this.upstream.collect(new PlayerControlsCollector(flowCollector, this.controlsView), continuation);
        // The suspension marker is passed through unchanged. Any finished result is replaced by
        // one fixed value.
        return objCollect == F9.a_2.COROUTINE_SUSPENDED ? objCollect : z9.L_2.a;
    }
}
