/*
 * Flow that wraps an upstream flow. Collecting it collects the upstream through a
 * PlayerControlsCollector built from the downstream collector and the controls view, so every
 * upstream value passes through that collector first.
 */
package app.merge.ui;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;

public final class PlayerControlsFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final PlayerControlsView controlsView;

    public PlayerControlsFlow(kotlinx.coroutines.flow.Flow stateFlow, PlayerControlsView playerControlsView) {
        this.upstream = stateFlow;
        this.controlsView = playerControlsView;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object objCollect = this.upstream.collect(new PlayerControlsCollector(flowCollector, this.controlsView), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is
        // returned as Unit.
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }
}
