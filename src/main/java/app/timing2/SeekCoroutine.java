/*
 * Suspend-lambda body used by PlayerController.seekToPosition. It carries a target position,
 * rethrows a failed resume value and then calls the controller's seekTo, which drops negatives and
 * routes the rest to the current state.
 */
package app.timing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SeekCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerController player;
    public final int position;

    public SeekCoroutine(PlayerController player, int position, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.position = position;
    }

    /**
     * create copies the position into a fresh instance, so every invocation seeks to the same
     * target.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SeekCoroutine(player, position, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SeekCoroutine) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        player.seekTo(position);
        return Unit.INSTANCE;
    }
}
