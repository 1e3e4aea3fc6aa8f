/*
 * Applies each Boolean a flow emits to a button's enabled state, as the action that
 * RenameDialogShowListener passes to FlowKt.onEach. create makes a fresh copy that holds the
 * emitted value in enabled, and invokeSuspend pushes that value onto the button. Nothing here
 * suspends, so each value takes effect as soon as it is emitted.
 */
package app.ringtone.update;

import kotlin.ResultKt;
import android.widget.Button;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ButtonEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final Button button;

    public ButtonEnabledContinuation(Button button, Continuation continuation) {
        super(2, continuation);
        this.button = button;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ButtonEnabledContinuation continuation = new ButtonEnabledContinuation(this.button, completion);
        // Unboxing assumes the flow emits Boolean values; the value lives on the new copy, not on
        // this template instance.
        continuation.enabled = ((Boolean) obj).booleanValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonEnabledContinuation continuation = (ButtonEnabledContinuation) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.enabled;
        Button button = this.button;
        // When there is no button, the emission is simply ignored.
        if (button != null) {
            button.setEnabled(isEnabled);
        }
        return Unit.INSTANCE;
    }
}
