/*
 * Handles a click on the left minus button. It logs an analytics event, then asks the view model
 * to step the left trim point with false as the direction flag; the plus handler passes true. Each
 * click runs in a fresh instance made by create, executed synchronously from invoke.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import app.flow2.TrimPickerType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LeftTimeMinusClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimFragment trimFragment;

    public LeftTimeMinusClickAction(TrimFragment trimFragment, Continuation completion) {
        super(2, completion);
        this.trimFragment = trimFragment;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new LeftTimeMinusClickAction(this.trimFragment, completion);
    }

    @Override // Function2
    public final Object invoke(Object value, Object completion) {
        // The click value must be Unit; any other type throws before anything is logged.
        LeftTimeMinusClickAction action = (LeftTimeMinusClickAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TrimFragment trimFragment = this.trimFragment;
        (trimFragment.getLogger()).logEvent("TrimScreenLeftTimeMinusClick");
        // The step runs after logging, so the event is recorded even if stepTrim throws.
        trimFragment.getViewModel().stepTrim(TrimPickerType.LEFT, false);
        return Unit.INSTANCE;
    }
}
