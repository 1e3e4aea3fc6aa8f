/*
 * Records compressed audio into a file through the platform MediaRecorder, as one implementation
 * of AudioRecorder. initialize creates the MediaRecorder and runs prepareRecorder, which applies
 * the sample rate, bitrate and channel count from the base-class audio info and points the output
 * at the file. start, stop, release and getMaxAmplitude then all act on that same recorder field.
 * Each lifecycle method wraps its platform call in an Ok or Err and logs failures instead of
 * throwing. The audio info must therefore be set and initialize must run first; otherwise later
 * calls, where they act at all, catch and log an uninitialized-property error.
 */
package app.recorder;

import app.audio.PlatformApiCompat;
import app.common.FileUtils;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;
import app.result.Err;
import app.result.Ok;
import app.result.Result;
import app.state.RecordState;
import app.util.DelayHelper;
import audio.recorder.AudioInfo;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AacRecorder extends AudioRecorder {

    /**
     * Used only on SDK 31 and later, where initialize passes it to PlatformApiCompat to build the
     * recorder.
     */
    public final Context context;
    /**
     * Set by initialize. Every other method reads it and, while it is still null, throws
     * UninitializedPropertyAccessException inside its own try, which ends up as a logged Err.
     */
    public MediaRecorder recorder;

    public AacRecorder(Context context, Logger2 logger) {
        super(logger);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
    }

    @Override // app.recorder.AudioRecorder
    public final float getMaxAmplitude() {
        Result result;
        AndroidLogger androidLogger;
        try {
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            // MediaRecorder reports the peak amplitude seen since the previous call, so each poll
            // covers only the interval since the last one.
            int maxAmplitude = mediaRecorder.getMaxAmplitude();
            result = new Ok(Float.valueOf(maxAmplitude));
        } catch (Throwable th) {
            result = new Err(th);
        }
        // This default of 0 stays in place on failure, so a broken or uninitialized recorder reads
        // as silence after scaling instead of throwing to the caller.
        Object obj = 0;
        if (result instanceof Ok) {
            obj = ((Ok) result).value;
        } else if (result instanceof Err) {
            androidLogger = (AndroidLogger) this.logger;
            Throwable th2 = (Throwable) ((Err) result).value;
            androidLogger.warn("AacRecorder.getMaxAmplitude() - failed with " + th2.getMessage());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Both the live reading and the fallback go through the same DelayHelper.scaleAmplitude
        // that PcmReadLoop applies to its peaks.
        return DelayHelper.scaleAmplitude(((Number) obj).floatValue());
    }

    @Override // app.recorder.AudioRecorder
    public final Result initialize(File file) {
        AndroidLogger androidLogger;
        Result result;
        try {
            // On SDK 31 and later the recorder is built through PlatformApiCompat with the
            // context; older versions use the no-argument constructor. Any failure here or in
            // prepareRecorder, including the IOException from prepare, lands in the catch below.
            this.recorder = Build.VERSION.SDK_INT >= 31 ? PlatformApiCompat.createMediaRecorder(this.context) : new MediaRecorder();
            prepareRecorder(file);
            result = new Ok(Unit.INSTANCE);
        } catch (Throwable th) {
            result = new Err(th);
        }
        if (result instanceof Err) {
            androidLogger = (AndroidLogger) this.logger;
            Throwable th2 = (Throwable) ((Err) result).value;
            androidLogger.error("AacRecorder.nativeInitialize() - failed", th2);
        }
        // The local Ok or Err is passed through FileUtils.toRecorderResult, so callers receive the
        // converted result rather than the raw Throwable.
        return FileUtils.toRecorderResult(result);
    }

    @Override // app.recorder.AudioRecorder
    public final void release() {
        Result result;
        AndroidLogger androidLogger;
        try {
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            // Failures, including a recorder that was never initialized, are only logged as
            // warnings; release never throws.
            mediaRecorder.release();
            result = new Ok(Unit.INSTANCE);
        } catch (Throwable th) {
            result = new Err(th);
        }
        if (result instanceof Err) {
            androidLogger = (AndroidLogger) this.logger;
            Throwable th2 = (Throwable) ((Err) result).value;
            androidLogger.warn("AacRecorder.nativeRelease - failed, " + th2.getMessage());
        }
    }

    @Override // app.recorder.AudioRecorder
    public final Result start(AudioInfo audioInfo) {
        Result result;
        AndroidLogger androidLogger;
        try {
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            // Starts capturing into the file chosen at initialize. The audioInfo argument is used
            // only in the failure log, because the settings were already applied in
            // prepareRecorder.
            mediaRecorder.start();
            result = new Ok(Unit.INSTANCE);
        } catch (Throwable th) {
            result = new Err(th);
        }
        if (result instanceof Err) {
            androidLogger = (AndroidLogger) this.logger;
            Throwable th2 = (Throwable) ((Err) result).value;
            androidLogger.error("AacRecorder.nativeStart(audioInfo = " + audioInfo + ") - failed", th2);
        }
        return FileUtils.toRecorderResult(result);
    }

    @Override // app.recorder.AudioRecorder
    public final void stop() {
        Result result;
        AndroidLogger androidLogger;
        // Stopping is attempted only while the base state is RECORDING; in any other state the
        // call does nothing, so the state must be set to RECORDING elsewhere for
        // MediaRecorder.stop to run.
        if (this.state == RecordState.RECORDING) {
            try {
                MediaRecorder mediaRecorder = this.recorder;
                if (mediaRecorder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recorder");
                    throw null;
                }
                // Any platform exception from stop is caught and logged as a warning, so a failed
                // stop is visible only in the log.
                mediaRecorder.stop();
                result = new Ok(Unit.INSTANCE);
            } catch (Throwable th) {
                result = new Err(th);
            }
            if (result instanceof Err) {
                androidLogger = (AndroidLogger) this.logger;
                Throwable th2 = (Throwable) ((Err) result).value;
                androidLogger.warn("AacRecorder.nativeStop - failed, " + th2.getMessage());
            }
        }
    }

    /**
     * Configures the recorder in the order MediaRecorder requires: audio source first, output
     * format before the encoder and output file, and prepare last; calling them out of order makes
     * the platform throw. Sample rate, bitrate and channel count come from getAudioInfo, which
     * throws if the audio info was never set. Any throwable, including checked ones from prepare,
     * is rethrown through sneakyThrow so that initialize's catch can wrap it.
     */
    public final void prepareRecorder(File file) {
        try {
            MediaRecorder mediaRecorder = this.recorder;
            if (mediaRecorder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            mediaRecorder.setAudioSource(1);
            MediaRecorder mediaRecorder2 = this.recorder;
            if (mediaRecorder2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            mediaRecorder2.getMaxAmplitude();
            MediaRecorder mediaRecorder3 = this.recorder;
            if (mediaRecorder3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            mediaRecorder3.setAudioSamplingRate(super.getAudioInfo().sampleRate);
            MediaRecorder mediaRecorder4 = this.recorder;
            if (mediaRecorder4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            mediaRecorder4.setOutputFormat(2);
            MediaRecorder mediaRecorder5 = this.recorder;
            if (mediaRecorder5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            // The bitrate is passed in bits per second as stored, for example 128000, whereas
            // Mp3Recorder divides the same field by 1000 for its encoder.
            mediaRecorder5.setAudioEncodingBitRate(super.getAudioInfo().bitrate);
            MediaRecorder mediaRecorder6 = this.recorder;
            if (mediaRecorder6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            mediaRecorder6.setAudioEncoder(3);
            MediaRecorder mediaRecorder7 = this.recorder;
            if (mediaRecorder7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            mediaRecorder7.setAudioChannels(super.getAudioInfo().channelCount);
            MediaRecorder mediaRecorder8 = this.recorder;
            if (mediaRecorder8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            mediaRecorder8.setOutputFile(file.getAbsolutePath());
            MediaRecorder mediaRecorder9 = this.recorder;
            if (mediaRecorder9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            // prepare must succeed before start can be called. If it throws, the recorder field is
            // still set but unprepared, and a later start fails in the platform and is logged.
            mediaRecorder9.prepare();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
