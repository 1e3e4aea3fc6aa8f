package app.state;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * App-wide bus for interaction-dialog events (button clicks, dismissals). The dialog publishes with
 * tryEmit, so one event is buffered for a collector that is briefly busy.
 */
public final class SharedState {
    public static final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    private SharedState() {
    }
}
