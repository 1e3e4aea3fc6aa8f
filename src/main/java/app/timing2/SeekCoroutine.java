package app.timing2;

import E9.e_2;
import G9.j_2;
import N9.p_2;

import z9.L_2;

/**
 * Suspend body for seekToPosition. PlayerController.seekTo ignores negative positions and passes
 * the rest to the current state's onSeek.
 */
public final class SeekCoroutine extends j_2 implements p_2 {
    public final PlayerController player;
    public final int position;

    public SeekCoroutine(PlayerController player, int position, e_2 continuation) {
        super(2, continuation);
        this.player = player;
        this.position = position;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new SeekCoroutine(player, position, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SeekCoroutine) create(value, (e_2) value2)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        F9.a_2 coroutineSingletons = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(value);
        player.seekTo(position);
        return L_2.a;
    }
}
