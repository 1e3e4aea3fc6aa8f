/*
 * Suspend-lambda body used by PlayerController.playRecord. It holds a Record and calls the
 * controller's play with it, which stores a non-null record and then asks the current state to
 * play.
 */
package app.timing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.Unit;

public final class SetRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerController player;
    public final Record record;

    public SetRecordCoroutine(PlayerController player, Record record, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.record = record;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetRecordCoroutine(player, record, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((SetRecordCoroutine) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // With a null record the previously set record stays, and onPlay still runs.
        player.play(record);
        return Unit.INSTANCE;
    }
}
