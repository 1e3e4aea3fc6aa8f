package events;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * App-wide purchase events (a completed purchase with its placement). The latest event is kept
 * for a collector that is just subscribing.
 */
public final class PurchaseEvents {
    public static final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    private PurchaseEvents() {
    }
}
