package app.amplitudes;

import N9.p_2;

import Z9.B_2;

import com.zenrolio.recorder.domain.entity.Record;

import audio.decoder.SeekableDecoder;

import kotlin.NoWhenBranchMatchedException;

import loading.PlaybackMode;
import app.recorder.model.PlaybackOption;

import z9.L_2;

/**
 * Handles a seek request according to the provider's current state.
 */
public final class SeekCoroutine extends G9.j_2 implements p_2 {
    public final RecordingWaveformLoader loader;
    public final Record record;
    public final int position;

    public SeekCoroutine(RecordingWaveformLoader loader, Record record, int position, E9.e_2 continuation) {
        super(2, continuation);
        this.loader = loader;
        this.record = record;
        this.position = position;
    }

    @Override
    public final E9.e_2 create(Object value, E9.e_2 continuation) {
        return new SeekCoroutine(this.loader, this.record, this.position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SeekCoroutine coroutine = (SeekCoroutine) create((B_2) scope, (E9.e_2) continuation);
        L_2 unit = L_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F9.a_2 suspended = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(result);
        RecordingWaveformLoader loader = this.loader;
        AmplitudesProvider provider = loader.amplitudesLoader;
        PlaybackMode playbackMode = provider.state;
        boolean idle = playbackMode.equals(PlaybackOption.IDLE);
        int position = this.position;
        // In IDLE there is no decoder yet, so a full load starts from position.
        if (idle) {
            RecordingWaveformLoader.startLoadingAmplitudes$default(loader, this.record, position, 0.0f, 4);
        } else if (playbackMode.equals(PlaybackOption.LOADING)) {
            SeekableDecoder decoder = provider.decoder;
            if (decoder != null) {
                decoder.seekTo(position);
            }
        } else if (!playbackMode.equals(PlaybackOption.FAILED) && !playbackMode.equals(PlaybackOption.LOADED)) {
            throw new NoWhenBranchMatchedException();
        }
        return L_2.a;
    }
}
