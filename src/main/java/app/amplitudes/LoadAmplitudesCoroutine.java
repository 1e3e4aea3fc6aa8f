/*
 * Coroutine body that starts amplitude loading for a record and runs without suspending when
 * invoked. It picks one of three paths from the bin size, the milliseconds per list item and the
 * record duration. The first two hand off to the loader's startLoadingAmplitudes with a scale. The
 * third builds a seekable decoder on the provider and starts it with an AmplitudesListener.
 */
package app.amplitudes;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import audio.recorder.AudioFormat;
import audio.recorder.AudioFormats;


import com.zenrolio.recorder.domain.entity.Record;

import app.compat.TaggedWrapper;

import audio.decoder.SeekableDecoder;

import app.recorder.model.PlaybackOption;

import kotlin.jvm.functions.Function2;

import app.audio.ContentResolverFileProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LoadAmplitudesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int binSize;
    public final int mSecondsPerListItem;
    public final RecordingWaveformLoader loader;
    public final Record record;

    public LoadAmplitudesCoroutine(int binSize, int mSecondsPerListItem, RecordingWaveformLoader loader, Record record, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binSize = binSize;
        this.mSecondsPerListItem = mSecondsPerListItem;
        this.loader = loader;
        this.record = record;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadAmplitudesCoroutine(this.binSize, this.mSecondsPerListItem, this.loader, this.record, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadAmplitudesCoroutine coroutine = (LoadAmplitudesCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Record record = this.record;
        boolean wav = false;
        RecordingWaveformLoader recordingWaveformLoader = this.loader;
        int binSize = this.binSize;
        int mSecondsPerListItem = this.mSecondsPerListItem;
        // If the bin size is no larger than the per-item time, loading uses scale 20. A record no
        // longer than mSecondsPerListItem * 1000 uses a reduced scale. Only longer records get a
        // decoder here.
        if (binSize <= mSecondsPerListItem) {
            recordingWaveformLoader.startLoadingAmplitudes(record, 0, 20.0f);
        } else if (mSecondsPerListItem * 1000 >= record.duration) {
            // The scale is computed in float: mSecondsPerListItem 2 and binSize 5 give 20 * 2 / 5
            // = 8.0.
            recordingWaveformLoader.startLoadingAmplitudes(record, 0, (float) 20 * mSecondsPerListItem / binSize);
        } else {
            AmplitudesProvider provider = recordingWaveformLoader.amplitudesLoader;
            TaggedWrapper listener = recordingWaveformLoader.listener;
            // If a decoder is already set, this path does nothing, so no second decoder is
            // started.
            if (provider.decoder == null) {
                boolean useWav = AudioFormats.findByExtension(record.extension) == AudioFormat.WAV ? true : wav;
                ContentResolverFileProvider fileProvider = (ContentResolverFileProvider) provider.descriptorProvider;
                Uri uri = record.uri;
                ParcelFileDescriptor descriptor = fileProvider.openParcelFileDescriptor(uri);
                // With no descriptor nothing starts, and no decoder or state is set.
                if (descriptor != null) {
                    // The decoder gets duration / mSecondsPerListItem samples with divisor 1000,
                    // e.g. duration 60000 and 2 give 30000. State and decoder are stored before
                    // start, so the listener's onAudioInfo can find the decoder when it seeks.
                    SeekableDecoder decoder = provider.createDecoder(record.duration / mSecondsPerListItem, 1000, useWav);
                    provider.state = PlaybackOption.fourth;
                    provider.decoder = decoder;
                    decoder.start(uri.toString(), descriptor, new AmplitudesListener(provider, 20.0f, 0, listener, descriptor));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
