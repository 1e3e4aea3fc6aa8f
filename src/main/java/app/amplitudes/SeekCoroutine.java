/*
 * Coroutine body that handles a seek to a position according to the provider's state, running
 * without suspending when invoked. It starts a fresh load from that position, moves the running
 * decoder, or does nothing.
 */
package app.amplitudes;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.zenrolio.recorder.domain.entity.Record;

import audio.decoder.SeekableDecoder;

import kotlin.NoWhenBranchMatchedException;

import app.recorder.model.PlaybackOption;

import kotlin.Unit;

public final class SeekCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingWaveformLoader loader;
    public final Record record;
    public final int position;

    public SeekCoroutine(RecordingWaveformLoader loader, Record record, int position, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.record = record;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SeekCoroutine(this.loader, this.record, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SeekCoroutine coroutine = (SeekCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RecordingWaveformLoader loader = this.loader;
        AmplitudesProvider provider = loader.amplitudesLoader;
        PlaybackOption playbackMode = provider.state;
        // State second is set at construction and by reset, so no decoder has been started. A load
        // then begins at the seek position with scale 20.
        boolean idle = playbackMode.equals(PlaybackOption.second);
        int position = this.position;
        if (idle) {
            loader.startLoadingAmplitudes(this.record, position, 20.0f);
        } else if (playbackMode.equals(PlaybackOption.fourth)) {
            SeekableDecoder decoder = provider.decoder;
            if (decoder != null) {
                decoder.seekTo(position);
            }
        } else if (!playbackMode.equals(PlaybackOption.first) && !playbackMode.equals(PlaybackOption.third)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
