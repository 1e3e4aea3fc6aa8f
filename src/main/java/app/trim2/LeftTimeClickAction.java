/*
 * Handles a click on the left trim time. It logs an analytics event, then opens the time input
 * dialog for the left picker, filled with the view model's current trim start. For each click,
 * create makes a fresh instance bound to the same fragment, and invoke runs its body at once.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import app.flow2.TrimPickerType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LeftTimeClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimFragment trimFragment;

    public LeftTimeClickAction(TrimFragment trimFragment, Continuation completion) {
        // Arity 2 matches Function2: the emitted value plus the completion continuation.
        super(2, completion);
        this.trimFragment = trimFragment;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new LeftTimeClickAction(this.trimFragment, completion);
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        // The value must be Unit or the cast throws. invokeSuspend runs synchronously and its
        // return is discarded, so invoke always yields Unit.
        LeftTimeClickAction action = (LeftTimeClickAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when resumed with a failure; from invoke the result is Unit, so nothing is
        // thrown here.
        kotlin.ResultKt.throwOnFailure(result);
        TrimFragment trimFragment = this.trimFragment;
        (trimFragment.getLogger()).logEvent("TrimScreenLeftTimeClick");
        // The event is logged before the dialog opens, so it is recorded even if opening the
        // dialog throws.
        TrimFragment.showTimeInputDialog(trimFragment, TrimPickerType.LEFT, trimFragment.getViewModel().getTrimStartTime());
        return Unit.INSTANCE;
    }
}
