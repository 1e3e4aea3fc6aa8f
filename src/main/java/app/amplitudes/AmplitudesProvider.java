/*
 * Holds the mutable state of amplitude loading: the decoder, a buffer that accumulates the samples
 * of one bin, the write index into it, the output position in the listener's list, a state value
 * and a list of amplitudes. Static helpers turn little-endian 16-bit PCM into one peak per bin,
 * report decode errors, and push an average. The listener and the coroutines read and write these
 * public fields directly. reset releases the decoder and returns the counters, the buffer
 * contents, the state and the list to their starting values.
 */
package app.amplitudes;

import app.compat.TaggedWrapper;

import audio.decoder.AudioDecoder;
import audio.decoder.SampleIndexedDecoder;
import audio.decoder.SeekableDecoder;
import audio.decoder.WavSeekDecoder;

import codec.DecodeError;
import codec.CodecError;
import codec.IoError;
import codec.NoAudioStream;

import app.di.ServiceModule;

import app.recorder.model.PlaybackOption;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger;
import app.mp3.stream.Logger2;

import app.audio.ParcelFileDescriptorProvider;


import app.util.DelayHelper;

import audio.wav.WavHeaderReader;

import mapping.AudioInfoMapper;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class AmplitudesProvider {


	/**
	 * Starts empty; AmplitudesListener.onAudioInfo gives it its real size, which is the number of
	 * samples per bin.
	 */
	public int[] buffer = new int[0];
    public int bufferIndex;
    public final ParcelFileDescriptorProvider descriptorProvider;
    public SeekableDecoder decoder;
    public final ServiceModule seekDecoderFactory;
    public final Logger logger;
    /**
     * Index in the listener's list where the next bins are written. The listener advances it, and
     * reset sets it back to zero.
     */
    public int sampleCount;
	public PlaybackOption state = PlaybackOption.second;
    public final ArrayList<Float> amplitudes;

	public AmplitudesProvider(Logger logger, ParcelFileDescriptorProvider parcelFileDescriptorProvider, ServiceModule seekWavAudioDecoderFactory) {
		this.logger = logger;
		this.descriptorProvider = parcelFileDescriptorProvider;
		this.seekDecoderFactory = seekWavAudioDecoderFactory;
		this.amplitudes = new ArrayList<>();
	}

	public static final void sendAverage(AmplitudesProvider provider, TaggedWrapper listener) {
        ArrayList<Float> amplitudes = provider.amplitudes;
        float sum = 0.0F;
        for (Float amplitude : amplitudes) {
            sum += amplitude.floatValue();
        }
        float average = sum / amplitudes.size();
        listener.replaceRange(provider.sampleCount, kotlin.collections.CollectionsKt.listOf(average));
    }

    public static final ArrayList computeAmplitudes(AmplitudesProvider provider, byte[] bytes) {
        ArrayList<Float> result = new ArrayList<>();
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Largest even offset not past the last byte, or -1 for an empty array: 4 bytes give 2, 5
        // bytes give 4, 0 bytes give -1.
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, bytes.length - 1, 2);
        if (last >= 0) {
            // Each step reads one signed 16-bit sample, and a trailing odd byte is never read
            // because the loop needs two bytes left. The write index lives on the provider, so one
            // bin can span several calls.
            for (int offset = 0; bytes.length - offset >= 2; offset += 2) {
                provider.buffer[provider.bufferIndex] = byteBuffer.getShort(offset);
                int nextIndex = provider.bufferIndex = provider.bufferIndex + 1;
                int[] samples = provider.buffer;
                // A bin is emitted when the index reaches length, so each bin takes length
                // new samples. For example, 4410 ints means 4410 samples.
                if (nextIndex >= samples.length) {
                    // Peak absolute value of the filled buffer
                    Float peak;
                    if (samples.length == 0) {
                        peak = null;
                    } else {
                        float max = Math.abs((float) samples[0]);
                        int lastIndex = samples.length - 1;
                        int index = 1;
                        if (1 <= lastIndex) {
                            while (true) {
                                max = Math.max(max, Math.abs((float) samples[index]));
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        peak = max;
                    }
                    result.add(Float.valueOf(DelayHelper.scaleAmplitude(peak != null ? peak.floatValue() : 0.0F)));
                    // Only the index is reset; old samples stay, but each one is overwritten
                    // before the next bin completes.
                    provider.bufferIndex = 0;
                }
                if (offset == last) {
                    return result;
                }
            }
        }
        return result;
    }

    public static final void reportError(
            AmplitudesProvider provider,
            TaggedWrapper listener,
            DecodeError error) {
        provider.bufferIndex = 0;
        int[] buffer = provider.buffer;
        Arrays.fill(buffer, 0, buffer.length, 0);
        // The buffer is cleared and the state set before the error type is matched, so this reset
        // stays in place even when an unknown subtype throws.
        provider.state = PlaybackOption.first;
        String message;
        if (error instanceof IoError) {
            message = "Some decoding problems";
        } else if (error instanceof NoAudioStream) {
            message = "No audio stream found in selected record";
        } else {
            if (!(error instanceof CodecError)) {
                throw new NoWhenBranchMatchedException();
            }
            message = "Can't initialize and configure decoder";
        }
        // Both casts rely on the wrapped listener's value being a RecordingWaveformLoader whose
        // logger is an AndroidLogger.
        Logger loaderLogger = ((RecordingWaveformLoader) listener.value).logger;
        String text = "AmplitudesProvider.AmplitudesLoaderListener - onError: ".concat(message);
        ((AndroidLogger) loaderLogger).logError(text);
    }

    public final SeekableDecoder createDecoder(int samples, int divisor, boolean useWav) {
        // WAV files get a WavSeekDecoder built with the factory's logger and a header reader; any
        // other file gets a SampleIndexedDecoder. Both receive samples and divisor unchanged.
        return useWav
                ? new WavSeekDecoder(samples, divisor, (Logger2) ((ServiceModule) seekDecoderFactory).scope.component.loggerProvider.get(), new WavHeaderReader((Logger2) logger), new AudioInfoMapper())
                : new SampleIndexedDecoder((Logger2) logger, samples, divisor);
    }

    public final void reset() {
        AudioDecoder decoder = this.decoder;
        if (decoder != null) {
            decoder.release();
        }
        this.decoder = null;
        this.state = PlaybackOption.second;
        this.sampleCount = 0;
        this.bufferIndex = 0;
        int[] buffer = this.buffer;
        Arrays.fill(buffer, 0, buffer.length, 0);
        this.amplitudes.clear();
    }

    static {
        new Companion(null);
    }
}
