/*
 * Passes each Boolean value it receives to the view model's updateRewindJob for the right picker,
 * with false as the third argument. create copies the value into the enabled field of a fresh
 * instance bound to the same fragment. invoke then runs that instance's body at once, so every
 * value is handled by its own instance.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import app.flow2.TrimPickerType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetRightTrimEnabledAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimFragment $trimFragment;
    /**
     * Set only by create; holds the Boolean received for this run.
     */
    public boolean enabled;

    public SetRightTrimEnabledAction(TrimFragment trimFragment, Continuation continuation) {
        super(2, continuation);
        this.$trimFragment = trimFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value must be a non-null Boolean: any other type fails the cast, and null fails the
        // unboxing in create.
        SetRightTrimEnabledAction action = (SetRightTrimEnabledAction) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetRightTrimEnabledAction setRightTrimEnabledAction = new SetRightTrimEnabledAction(this.$trimFragment, continuation);
        setRightTrimEnabledAction.enabled = ((Boolean) obj).booleanValue();
        return setRightTrimEnabledAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean value = this.enabled;
        TrimCompanion companion = TrimFragment.Companion;
        // The third argument is false here; the right disabled handler passes true for the same
        // picker.
        this.$trimFragment.getViewModel().updateRewindJob(TrimPickerType.RIGHT, value, false);
        return Unit.INSTANCE;
    }
}
