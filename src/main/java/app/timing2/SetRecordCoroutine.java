package app.timing2;

import E9.e_2;
import G9.j_2;
import N9.p_2;

import com.zenrolio.recorder.domain.entity.Record;

import z9.L_2;

/**
 * Suspend body for playRecord. It calls PlayerController.play, so a null record keeps the
 * previously set currentRecord.
 */
public final class SetRecordCoroutine extends j_2 implements p_2 {
    public final PlayerController player;
    public final Record record;

    public SetRecordCoroutine(PlayerController player, Record record, e_2 continuation) {
        super(2, continuation);
        this.player = player;
        this.record = record;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new SetRecordCoroutine(player, record, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SetRecordCoroutine) create(value, (e_2) value2)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        F9.a_2 coroutineSingletons = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(value);
        player.play(record);
        return L_2.a;
    }
}
