/*
 * Suspend lambda that TrimDialogController.start runs for each DialogEvent on its collected flow.
 * create copies the event into a fresh instance, and invoke runs that instance's body at once. The
 * body sends button clicks to the owner's timeHandler and dismissals to its discardHandler, and
 * does nothing for any other event.
 */
package app.flow2;

import app.dialog.ButtonClickEvent;
import app.dialog.DialogEvent;
import app.dialog.DismissEvent;

// Forwards interaction dialog events to the controller's handlers.
public final class EventHandlerContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, so it stays null on the template instance built in start.
     */
    public Object event;
    public final TrimDialogController owner;

    public EventHandlerContinuation(TrimDialogController owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        EventHandlerContinuation continuation = new EventHandlerContinuation(this.owner, completion);
        continuation.event = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EventHandlerContinuation continuation = (EventHandlerContinuation) create((DialogEvent) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before the event is read.
        kotlin.ResultKt.throwOnFailure(result);
        DialogEvent it = (DialogEvent) this.event;
        boolean isButtonClick = it instanceof ButtonClickEvent;
        TrimDialogController owner = this.owner;
        // Handlers are read from the owner at event time, so a handler replaced after start is
        // still used.
        if (isButtonClick) {
            owner.timeHandler.invoke(((ButtonClickEvent) it).button);
        } else if (it instanceof DismissEvent) {
            owner.discardHandler.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
