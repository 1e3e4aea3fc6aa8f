/*
 * Coroutine body that writes one amplitude into the loader's amplitude list at a given index. It
 * overwrites an existing entry, or appends when the index is past the end. Each run is a fresh
 * copy that create makes from the captured loader, index and value. invoke runs the body to
 * completion at once, so the update never suspends.
 */
package app.amplitudes;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.List;

public final class AmplitudeUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingWaveformLoader loader;
    public final int position;
    public final float amplitude;

    public AmplitudeUpdateCoroutine(RecordingWaveformLoader loader, int position, float amplitude, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.position = position;
        this.amplitude = amplitude;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AmplitudeUpdateCoroutine(this.loader, this.position, this.amplitude, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AmplitudeUpdateCoroutine coroutine = (AmplitudeUpdateCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = this.loader.amplitudes;
        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
        int position = this.position;
        float amplitude = this.amplitude;
        // An index past the last one appends at the end rather than at that index. With 3 entries
        // (last index 2), position 7 lands at index 3. An empty list has last index -1, so every
        // non-negative position appends.
        if (position > lastIndex) {
            list.add(Float.valueOf(amplitude));
        } else {
            list.set(position, Float.valueOf(amplitude));
        }
        return Unit.INSTANCE;
    }
}
