/*
 * Suspend-lambda body used by PlayerController.loadDuration. It rethrows a failed resume value,
 * then returns the controller's current duration boxed as an Integer, without suspending.
 */
package app.timing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerController player;

    public PositionCoroutine(PlayerController player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PositionCoroutine(player, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PositionCoroutine) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // The duration comes from AndroidNativePlayer.getDuration through the controller. It is
        // boxed because the lambda's result type is Object.
        return new Integer(player.getDuration());
    }
}
