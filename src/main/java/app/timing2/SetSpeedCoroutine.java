package app.timing2;

import E9.e_2;
import G9.j_2;
import N9.p_2;

import z9.L_2;

/**
 * Suspend body for PlayerController.setPlaybackSpeed. player.player must be a NativePlayerImpl.
 * The immediate flag decides whether an unchanged speed is still applied.
 */
public final class SetSpeedCoroutine extends j_2 implements p_2 {
    public final PlayerController player;
    public final float speed;
    public final boolean immediate;

    public SetSpeedCoroutine(PlayerController player, float f, boolean z, e_2 continuation2) {
        super(2, continuation2);
        this.player = player;
        this.speed = f;
        this.immediate = z;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        return new SetSpeedCoroutine(this.player, this.speed, this.immediate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSpeedCoroutine) create(obj, (e_2) obj2)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F9.a_2 coroutineSingletons = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(obj);
        ((NativePlayerImpl) this.player.player).setPlaybackSpeed(this.speed, this.immediate);
        return L_2.a;
    }
}
