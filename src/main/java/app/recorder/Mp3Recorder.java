/*
 * Encodes 16-bit PCM chunks from PcmRecorder's read loop into MP3 with AndroidLame and writes the
 * result to a file. prepareOutput opens the file writer, configures the encoder from the audio
 * info and allocates mp3Buffer. processChunk then encodes each read into mp3Buffer and returns it
 * in the shared EncodedChunk, which writeChunk writes out. finish flushes the encoder's remaining
 * bytes and closes both the writer and the encoder. All three fields are set in prepareOutput, so
 * it must run through initialize before any chunk is processed.
 */
package app.recorder;

import app.audio.AppDispatchers;
import app.audiofile.AudioFileWriter;
import app.mp3.stream.Logger2;
import app.util.PlatformUtils;
import app.result.Err;
import app.result.Ok;
import app.result.Result;
import app.settings2.RecordPreferences;
import encoding.ChannelMode;
import encoding.EncoderSettings;

import com.zenrolio.recorder.core.old.audio.record.RecordMp3Exception;
import com.naman14.androidlame.AndroidLame;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class Mp3Recorder extends PcmRecorder {

    public AndroidLame androidLame;
    /**
     * Output buffer reused for every encode and for the final flush, sized to the PCM read buffer;
     * its contents are valid only up to the count returned by each call.
     */
    public byte[] mp3Buffer;
    public AudioFileWriter audioFileWriter;

    public Mp3Recorder(Logger2 logger, AppDispatchers dispatchers, RecordPreferences recordPreferences) {
        super(logger, dispatchers, recordPreferences);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(recordPreferences, "recordPreferences");
    }

    @Override // app.recorder.PcmRecorder
    public final void prepareOutput(File file) {
        this.audioFileWriter = new AudioFileWriter(file, this.logger);
        EncoderSettings encoderSettings = new EncoderSettings();
        // A channel count of 1 selects mono mode; any other count selects stereo here, although
        // processChunk accepts only 1 or 2.
        encoderSettings.mode = getAudioInfo().channelCount == 1 ? ChannelMode.MONO : ChannelMode.STEREO;
        encoderSettings.sampleRate = getAudioInfo().sampleRate;
        encoderSettings.channels = getAudioInfo().channelCount;
        // The stored bitrate is divided by 1000 before it reaches the encoder, so 128000 becomes
        // 128. Integer division drops the remainder, so 96500 becomes 96.
        encoderSettings.bitrate = getAudioInfo().bitrate / 1000;
        encoderSettings.vbrQuality = getAudioInfo().sampleRate;
        this.androidLame = new AndroidLame(encoderSettings);
        this.mp3Buffer = new byte[getBufferSize()];
    }

    @Override // app.recorder.PcmRecorder
    public final void finish() {
        AndroidLame androidLame = this.androidLame;
        if (androidLame == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidLame");
            throw null;
        }
        byte[] bArr = this.mp3Buffer;
        if (bArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mp3Buffer");
            throw null;
        }
        // flush returns the number of trailing MP3 bytes left in the encoder; they are written
        // only when that number is positive, and before the writer is closed.
        int flush = androidLame.flush(bArr);
        if (flush > 0) {
            AudioFileWriter audioFileWriter2 = this.audioFileWriter;
            if (audioFileWriter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioFileWriter");
                throw null;
            }
            byte[] bArr2 = this.mp3Buffer;
            if (bArr2 != null) {
                audioFileWriter2.writeBytes(bArr2, 0, flush);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mp3Buffer");
                throw null;
            }
        }
        AudioFileWriter audioFileWriter3 = this.audioFileWriter;
        if (audioFileWriter3 != null) {
            // The writer is closed before the encoder. mp3Buffer is then swapped for an empty
            // array, which drops the encode buffer while keeping the field non-null.
            audioFileWriter3.close2();
            AndroidLame androidLame2 = this.androidLame;
            if (androidLame2 != null) {
                androidLame2.close();
                this.mp3Buffer = new byte[0];
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("androidLame");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioFileWriter");
        throw null;
    }

    /**
     * The int argument is the number of bytes read into buffer. The whole buffer is converted to
     * shorts, but only the samples covering those bytes are encoded. The encoded byte count goes
     * into the shared EncodedChunk together with mp3Buffer itself, so the caller must write the
     * chunk before the next call overwrites both.
     */
    @Override // app.recorder.PcmRecorder
    public final EncodedChunk processChunk(int i, byte[] buffer) {
        try {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            short[] samples = PlatformUtils.bytesToShorts(buffer);
            Result result;
            try {
                int channels = getAudioInfo().channelCount;
                int encoded;
                // A channel count other than 1 or 2 throws IllegalStateException, which becomes an
                // Err and then a RecordMp3Exception below.
                if (channels != 1) {
                    if (channels != 2) {
                        throw new IllegalStateException("Unreachable!");
                    }
                    AndroidLame androidLame = this.androidLame;
                    if (androidLame == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("androidLame");
                        throw null;
                    }
                    // Stereo input is interleaved at 2 bytes per sample over 2 channels, so 4
                    // bytes make one frame; 4096 bytes read gives 1024 frames.
                    int sampleCount = i / 4;
                    byte[] bArr = this.mp3Buffer;
                    if (bArr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mp3Buffer");
                        throw null;
                    }
                    encoded = androidLame.encodeBufferInterLeaved(samples, sampleCount, bArr);
                } else {
                    AndroidLame androidLame = this.androidLame;
                    if (androidLame == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("androidLame");
                        throw null;
                    }
                    // Mono input has 2 bytes per sample, so 4096 bytes read gives 2048 samples.
                    // The same array is passed as both the left and right channel.
                    int sampleCount = i / 2;
                    byte[] bArr = this.mp3Buffer;
                    if (bArr == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mp3Buffer");
                        throw null;
                    }
                    encoded = androidLame.encode(samples, samples, sampleCount, bArr);
                }
                result = new Ok(Integer.valueOf(encoded));
            } catch (Throwable th) {
                result = new Err(th);
            }
            if (result instanceof Ok) {
                int intValue = ((Number) ((Ok) result).value).intValue();
                EncodedChunk encodedChunk = (EncodedChunk) this.encodedChunk.getValue();
                byte[] bArr = this.mp3Buffer;
                if (bArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mp3Buffer");
                    throw null;
                }
                // The chunk points at mp3Buffer itself rather than a copy, so its bytes stay valid
                // only until the next encode or flush.
                encodedChunk.processedBytes = bArr;
                encodedChunk.size = intValue;
                return encodedChunk;
            }
            if (!(result instanceof Err)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable th2 = (Throwable) ((Err) result).value;
            byte[] bArr = this.mp3Buffer;
            if (bArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mp3Buffer");
                throw null;
            }
            // On failure, the buffer sizes and the read count are appended to the error message
            // and thrown as RecordMp3Exception. The outer catch rethrows it unchanged, so it
            // propagates into PcmReadLoop.
            String details = "mp3Buffer size = " + bArr.length + ", buffer size = " + buffer.length + ", bytesRead = " + i;
            throw new RecordMp3Exception(th2.getMessage() + ", " + details);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The buffer argument is not used; the method always writes from mp3Buffer. This matches
     * because processChunk puts mp3Buffer into the chunk that PcmReadLoop passes back here.
     */
    @Override // app.recorder.PcmRecorder
    public final void writeChunk(byte[] buffer, int i, int i2) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        AudioFileWriter audioFileWriter = this.audioFileWriter;
        if (audioFileWriter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioFileWriter");
            throw null;
        }
        byte[] bArr = this.mp3Buffer;
        if (bArr != null) {
            audioFileWriter.writeBytes(bArr, i, i2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mp3Buffer");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
