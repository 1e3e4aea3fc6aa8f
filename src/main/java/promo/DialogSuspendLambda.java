/*
 * Reducer step for a running reduce over dialog events. Each call receives the previous and the
 * current event. When the current one is a dismissal, it runs onPrimary or onOther depending on
 * whether the previous event was a primary button click. It returns the current event, so the
 * accumulated value is always the latest event and the next step compares against it.
 */
package promo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.dialog.ButtonClickEvent;
import app.dialog.DismissEvent;
import app.dialog.DialogEvent;
import app.dialog.InteractionButtonType;
import app.ui.compat.FragmentViewCompatKt;

public final class DialogSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public DialogSuspendLambda(Function0 onPrimary, Function0 onOther, Continuation completion) {
        super(3, completion);
        this.onPrimary = onPrimary;
        this.onOther = onOther;
    }

    @Override
    public final Object invoke(Object previous, Object v, Object continuation) {
        DialogEvent previousResult = (DialogEvent) previous;
        DialogEvent currentResult = (DialogEvent) v;
        Continuation completion = (Continuation) continuation;
        // Each call builds a fresh instance holding the same callbacks and sets the two events on
        // that copy, so this object's own event fields are not written by invoke.
        DialogSuspendLambda lambda = new DialogSuspendLambda(this.onPrimary, this.onOther, completion);
        lambda.previousState = previousResult;
        lambda.state = currentResult;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        DialogEvent event = this.previousState;
        DialogEvent dialogEvent = this.state;
        // On dismissal, run onPrimary only if the primary button was clicked, otherwise onOther
        if (dialogEvent instanceof DismissEvent) {
            if (event instanceof ButtonClickEvent && ((ButtonClickEvent) event).button == InteractionButtonType.PRIMARY) {
                this.onPrimary.invoke();
            } else {
                this.onOther.invoke();
            }
        }
        // Returning the current event rather than the previous one keeps the accumulator equal to
        // the newest event, so for a click followed by a dismiss the click is seen as
        // previousState.
        return dialogEvent;
    }

    public final Function0 onOther;

    public final Function0 onPrimary;

    public DialogEvent previousState;

    public DialogEvent state;
}
