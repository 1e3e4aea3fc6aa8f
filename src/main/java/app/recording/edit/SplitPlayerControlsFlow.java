/*
 * A Flow decorator: each collect call wraps the downstream collector in a
 * ControlsVisibilityCollector with the PlayerControlsView, then collects the source through that
 * wrapper. Every collection gets its own wrapper, so nothing is shared between collectors.
 */
package app.recording.edit;

import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SplitPlayerControlsFlow implements Flow {
    public final Flow source;
    public final PlayerControlsView playerControls;

    public SplitPlayerControlsFlow(Flow flow, PlayerControlsView playerControlsView) {
        this.source = flow;
        this.playerControls = playerControlsView;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation) {
        // The source sees only the wrapper, so each emitted value passes through
        // ControlsVisibilityCollector before reaching the downstream collector.
        Object collect = this.source.collect(new ControlsVisibilityCollector(flowCollector, this.playerControls), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other
        // completion is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
