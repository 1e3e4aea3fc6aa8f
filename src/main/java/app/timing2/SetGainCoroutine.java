package app.timing2;

import E9.e_2;
import G9.j_2;
import N9.p_2;

import z9.L_2;

/**
 * Suspend body for PlayerController.setPlaybackGain. player.player must be a NativePlayerImpl. The
 * immediate flag decides whether an unchanged gain is still applied.
 */
public final class SetGainCoroutine extends j_2 implements p_2 {
    public final PlayerController player;
    public final int gain;
    public final boolean immediate;

    public SetGainCoroutine(PlayerController player, int i, boolean z, e_2 continuation2) {
        super(2, continuation2);
        this.player = player;
        this.gain = i;
        this.immediate = z;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        return new SetGainCoroutine(this.player, this.gain, this.immediate, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetGainCoroutine) create(obj, (e_2) obj2)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F9.a_2 coroutineSingletons = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(obj);
        ((NativePlayerImpl) this.player.player).setPlaybackGain(this.gain, this.immediate);
        return L_2.a;
    }
}
