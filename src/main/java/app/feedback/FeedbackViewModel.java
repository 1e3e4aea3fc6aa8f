package app.feedback;

import Z9.E_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import app.flow3.E0_2;
import app.flow3.F0_2;
import app.flow3.S0_2;
import app.flow3.T0_2;
import app.flow3.z0_2;

/**
 * The input state starts as the empty string. The other two states start as null.
 */
public final class FeedbackViewModel extends ViewModel {
    public final E0_2 emit;
    public final E0_2 events;
    public final S0_2 inputState;
    public final z0_2 input;
    public final S0_2 itemsState;
    public final z0_2 cameFrom;
    public final S0_2 cameFrom2;
    public final z0_2 sendStatus;

    {
        E0_2 sharedFlow = F0_2.b(0, 0, null, 7);
        this.emit = sharedFlow;
        // emit and events are one and the same object, so values sent through emit reach
        // collectors of events.
        this.events = sharedFlow;
        S0_2 inputFlow = T0_2.a("");
        this.inputState = inputFlow;
        this.input = E_2.f(inputFlow);
        S0_2 itemsFlow = T0_2.a(null);
        this.itemsState = itemsFlow;
        // Despite the names, cameFrom is derived from itemsState, and sendStatus from cameFrom2.
        this.cameFrom = E_2.f(itemsFlow);
        S0_2 statusFlow = T0_2.a(null);
        this.cameFrom2 = statusFlow;
        this.sendStatus = E_2.f(statusFlow);
    }

    // Emits the event from the view model's scope.
    public final void submit(FeedbackEvent feedbackEvent) {
        o1.a_2.A(m0_2.g(this), null, null, new ForwardEmitter(this, feedbackEvent, null), 3);
    }
}
