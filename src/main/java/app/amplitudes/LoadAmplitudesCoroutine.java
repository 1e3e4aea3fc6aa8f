package app.amplitudes;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import audio.AudioFormat;
import audio.recorder.AudioFormats;

import callbacks.ProviderBinding;

import com.zenrolio.recorder.domain.entity.Record;

import app.compat.TaggedWrapper;

import audio.decoder.SeekableDecoder;

import app.recorder.model.PlaybackOption;

import N9.p_2;

import app.audio.ContentResolverFileProvider;

import Z9.B_2;

import z9.L_2;

/**
 * Picks the load path by comparing binSize with mSecondsPerListItem and the record duration.
 */
public final class LoadAmplitudesCoroutine extends G9.j_2 implements p_2 {
    public final int binSize;
    public final int mSecondsPerListItem;
    public final RecordingWaveformLoader loader;
    public final Record record;

    public LoadAmplitudesCoroutine(int binSize, int mSecondsPerListItem, RecordingWaveformLoader loader, Record record, E9.e_2 continuation) {
        super(2, continuation);
        this.binSize = binSize;
        this.mSecondsPerListItem = mSecondsPerListItem;
        this.loader = loader;
        this.record = record;
    }

    @Override
    public final E9.e_2 create(Object value, E9.e_2 continuation) {
        return new LoadAmplitudesCoroutine(this.binSize, this.mSecondsPerListItem, this.loader, this.record, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadAmplitudesCoroutine coroutine = (LoadAmplitudesCoroutine) create((B_2) scope, (E9.e_2) continuation);
        L_2 unit = L_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F9.a_2 suspended = F9.a_2.COROUTINE_SUSPENDED;
        k0.b_2.Z(result);
        Record record = this.record;
        boolean wav = false;
        RecordingWaveformLoader recordingWaveformLoader = this.loader;
        int binSize = this.binSize;
        int mSecondsPerListItem = this.mSecondsPerListItem;
        // When binSize is no larger than mSecondsPerListItem, scale 20 gives bins of a twentieth
        // of a second. At 44100 Hz that is 2205 samples per channel, matching position / 50 in the
        // listener.
        if (binSize <= mSecondsPerListItem) {
            RecordingWaveformLoader.startLoadingAmplitudes$default(recordingWaveformLoader, record, 0, 20.0f, 2);
        } else if (mSecondsPerListItem * 1000 >= record.duration) {
            RecordingWaveformLoader.startLoadingAmplitudes$default(recordingWaveformLoader, record, 0, (float) 20 * mSecondsPerListItem / binSize, 2);
        } else {
            AmplitudesProvider provider = recordingWaveformLoader.amplitudesLoader;
            TaggedWrapper listener = recordingWaveformLoader.listener;
            // A decoder is created only when none exists, so a running load is never replaced.
            if (provider.decoder == null) {
                boolean useWav = AudioFormats.findByExtension(record.extension) == AudioFormat.WAV ? true : wav;
                // Integer division sets the sample count. For example, 60000 / 2 = 30000, with
                // divisor 1000.
                SeekableDecoder decoder = provider.createDecoder(record.duration / mSecondsPerListItem, 1000, useWav);
                // State and decoder are set before start so that seeks arriving during decoding
                // reach this decoder.
                provider.state = PlaybackOption.LOADING;
                provider.decoder = decoder;
                ContentResolverFileProvider fileProvider = (ContentResolverFileProvider) provider.descriptorProvider;
                Uri uri = record.uri;
                ParcelFileDescriptor descriptor = fileProvider.openFileDescriptor(uri);
                // With no descriptor nothing starts, yet the state stays LOADING and the decoder
                // is kept until reset.
                if (descriptor != null) {
                    decoder.start(uri.toString(), descriptor, new ProviderBinding(14, provider, listener));
                }
            }
        }
        return L_2.a;
    }
}
