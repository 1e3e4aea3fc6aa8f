package app.flow2;

import app.dialog.ButtonClickEvent;
import app.dialog.DialogEvent;
import app.dialog.DismissEvent;

// Forwards interaction dialog events to the controller's handlers.
public final class EventHandlerContinuation extends G9.j_2 implements N9.p_2 {
    public Object event;
    public final TrimDialogController owner;

    public EventHandlerContinuation(TrimDialogController owner, E9.e_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    /**
     * Each event gets its own continuation that carries the event in event.
     */
    @Override
    public final E9.e_2 create(Object value, E9.e_2 completion) {
        EventHandlerContinuation continuation = new EventHandlerContinuation(this.owner, completion);
        continuation.event = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EventHandlerContinuation continuation = (EventHandlerContinuation) create((DialogEvent) value, (E9.e_2) completion);
        z9.L_2 unit = z9.L_2.a;
        // The handler runs to completion here, and the fixed value is returned at once.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F9.a_2 suspended = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(result);
        DialogEvent it = (DialogEvent) this.event;
        boolean isButtonClick = it instanceof ButtonClickEvent;
        // Handlers are read from owner at event time, so setters called after start still take
        // effect.
        TrimDialogController owner = this.owner;
        // Button clicks pass the button to timeHandler and dismissals call discardHandler. Any
        // other event type is ignored.
        if (isButtonClick) {
            owner.timeHandler.invoke(((ButtonClickEvent) it).button);
        } else if (it instanceof DismissEvent) {
            owner.discardHandler.invoke();
        }
        return z9.L_2.a;
    }
}
