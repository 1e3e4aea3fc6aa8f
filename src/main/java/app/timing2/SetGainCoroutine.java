/*
 * Suspend-lambda body that carries a gain and an immediate flag and applies them through
 * NativePlayerImpl.setPlaybackGain, without suspending.
 */
package app.timing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SetGainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerController player;
    public final int gain;
    public final boolean immediate;

    public SetGainCoroutine(PlayerController player, int i, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.player = player;
        this.gain = i;
        // PlayerController passes false here, so an invocation with the current gain leaves the
        // player untouched.
        this.immediate = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetGainCoroutine(this.player, this.gain, this.immediate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetGainCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // After the failure check, the controller's player is cast to NativePlayerImpl, which
        // throws for any other Player.
        kotlin.ResultKt.throwOnFailure(obj);
        ((NativePlayerImpl) this.player.player).setPlaybackGain(this.gain, this.immediate);
        return Unit.INSTANCE;
    }
}
