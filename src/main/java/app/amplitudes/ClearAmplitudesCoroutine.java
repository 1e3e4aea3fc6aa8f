/*
 * Coroutine body that empties the loader's amplitude list. create makes a copy with a new
 * continuation around the same loader, and invoke runs the body at once without suspending and
 * returns Unit.
 */
package app.amplitudes;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ClearAmplitudesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingWaveformLoader loader;

    public ClearAmplitudesCoroutine(RecordingWaveformLoader loader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearAmplitudesCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance rather than running this one.
        ClearAmplitudesCoroutine coroutine = (ClearAmplitudesCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the list is cleared only on success.
        kotlin.ResultKt.throwOnFailure(result);
        this.loader.amplitudes.clear();
        return Unit.INSTANCE;
    }
}
