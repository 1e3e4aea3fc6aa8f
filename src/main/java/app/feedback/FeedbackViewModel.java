/*
 * Feedback screen state. One shared flow carries one-off events, and three state flows hold the
 * text input, the value exposed as cameFrom and the send status, each exposed read-only through
 * asStateFlow. submit launches ForwardEmitter in viewModelScope, so the caller does not suspend
 * and the work is cancelled when the view model is cleared.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FeedbackViewModel extends ViewModel {
    public final MutableSharedFlow emit;
    public final MutableSharedFlow events;
    public final MutableStateFlow inputState;
    public final StateFlow input;
    public final MutableStateFlow itemsState;
    public final StateFlow cameFrom;
    public final MutableStateFlow cameFrom2;
    public final StateFlow sendStatus;

    {
        // With no replay and no buffer, each emit suspends until all current collectors take the
        // event. If there is no collector, the event is dropped.
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.emit = sharedFlow;
        // emit and events refer to the same flow object.
        this.events = sharedFlow;
        MutableStateFlow inputFlow = StateFlowKt.MutableStateFlow("");
        this.inputState = inputFlow;
        this.input = FlowKt.asStateFlow(inputFlow);
        // Starts as null and is read through cameFrom.
        MutableStateFlow itemsFlow = StateFlowKt.MutableStateFlow(null);
        this.itemsState = itemsFlow;
        this.cameFrom = FlowKt.asStateFlow(itemsFlow);
        MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(null);
        this.cameFrom2 = statusFlow;
        this.sendStatus = FlowKt.asStateFlow(statusFlow);
    }

    // Emits the event from the view model's scope.
    public final void submit(FeedbackEvent feedbackEvent) {
        // The event and this view model are handed to ForwardEmitter, which runs in the launched
        // coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardEmitter(feedbackEvent, this));
    }
}
