package app.timing2;

import E9.e_2;
import G9.j_2;
import N9.p_2;

import z9.L_2;

/**
 * Suspend body launched by PlayerController.resume. Its body calls player.pause().
 */
public final class PlayCoroutine extends j_2 implements p_2 {
    public final PlayerController player;
    public PlayCoroutine(PlayerController player, e_2 continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new PlayCoroutine(player, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PlayCoroutine) create(value, (e_2) value2)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        F9.a_2 coroutineSingletons = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(value);
        player.pause();
        return L_2.a;
    }
}
