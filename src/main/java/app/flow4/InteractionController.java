/*
 * Holds the histogram interaction state in a MutableStateFlow that starts at
 * HistogramInteractionState.DEFAULT and is passed to the scroll, zoom and picker controllers.
 */
package app.flow4;

import app.histogram.HistogramInteractionState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class InteractionController {
    public final MutableStateFlow interactionState;

    public InteractionController() {
        HistogramInteractionState.Companion.getClass();
        this.interactionState = StateFlowKt.MutableStateFlow(HistogramInteractionState.DEFAULT);
        FlowKt.asStateFlow(this.interactionState);
    }
}
