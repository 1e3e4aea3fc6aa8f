/*
 * Base class for recorders that read raw PCM from the platform AudioRecord and leave output
 * handling to subclasses. initialize builds the AudioRecord and read buffer, then calls
 * prepareOutput. start begins capture, optionally attaches a noise suppressor and launches
 * PcmReadLoop on a private single-thread scope. stop cancels that job, stops capture, releases the
 * suppressor and calls finish. Subclasses supply processChunk and writeChunk for the loop and may
 * override prepareOutput, finish and cleanup; cleanup runs when the read job completes.
 */
package app.recorder;

import app.audio.AppDispatchers;
import app.common.FileUtils;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;
import app.result.Err;
import app.result.Ok;
import app.result.Result;
import app.settings2.RecordPreferences;
import app.settings4.RecorderPreferences;
import audio.recorder.AudioInfo;
import audio.recorder.RecorderError;

import android.media.AudioRecord;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.NoiseSuppressor;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

public abstract class PcmRecorder extends AudioRecorder {
    public final RecordPreferences recordPreferences;
    /**
     * A single EncodedChunk, created on first use and reused for every chunk, so each result must
     * be consumed before the next processChunk call.
     */
    public final Lazy encodedChunk;
    /**
     * Backed by its own single-thread executor, so read loops launched by this recorder run one at
     * a time on that thread.
     */
    public final CoroutineScope scope;
    public AudioRecord recorder;
    public byte[] buffer;
    /**
     * Peak scaled amplitude since the last getMaxAmplitude call. PcmReadLoop raises it on the loop
     * thread, and it is cleared on read and on release.
     */
    public float maxAmplitude = 0.0f;
    public Job recordingJob;
    private AudioEffect noiseSuppressor;

    public PcmRecorder(Logger2 logger, AppDispatchers dispatchers, RecordPreferences recordPreferences) {
        super(logger);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(recordPreferences, "recordPreferences");
        this.recordPreferences = recordPreferences;
        this.encodedChunk = LazyKt.lazy(() -> new EncodedChunk());
        CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        ExecutorService executors = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executors, "newSingleThreadExecutor(...)");
        this.scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executors).plus(job));
    }

    public abstract EncodedChunk processChunk(int i, byte[] bArr);

    public final int getBufferSize() {
        AudioInfo audioInfo = getAudioInfo();
        // Taken from the platform minimum buffer size for the current sample rate and channel
        // count, so it follows any change to the audio info. initialize sizes the read buffer to
        // this value and the AudioRecord's own buffer to twice it.
        return AudioRecord.getMinBufferSize(audioInfo.sampleRate, getAudioInfo().channelCount != 1 ? 12 : 16, 2);
    }

    /**
     * Hook run when the read job completes, whether it ended normally, by cancellation or by
     * failure; empty by default.
     */
    public void cleanup() {
    }

    public abstract void writeChunk(byte[] bArr, int i, int i2);

    @Override // app.recorder.AudioRecorder
    public final float getMaxAmplitude() {
        // Read-and-reset: each call returns the peak since the previous call. If peaks of 0.2 and
        // then 0.5 arrive in between, the call returns 0.5, and the next call returns 0 if no
        // chunk arrived meanwhile.
        float f = this.maxAmplitude;
        this.maxAmplitude = 0.0f;
        return f;
    }

    @Override // app.recorder.AudioRecorder
    public final Result initialize(File file) {
        Logger2 logger = this.logger;
        Result result;
        try {
            // The AudioRecord's internal buffer is twice the read size; a minimum of 3584 bytes
            // gives 7168.
            this.recorder = new AudioRecord(1, getAudioInfo().sampleRate, getAudioInfo().channelCount == 1 ? 16 : 12, 2, getBufferSize() * 2);
            this.buffer = new byte[getBufferSize()];
            AudioRecord audioRecord = this.recorder;
            if (audioRecord == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            // A state of 0, which the log treats as a failed initialization, is only logged.
            // Initialization still continues to prepareOutput and returns Ok, so the problem
            // surfaces later at start.
            if (audioRecord.getState() == 0) {
                ((AndroidLogger) logger).warn("PCM16bitRecorder.nativeInitialize - can't initialize wav recorder, sample rate:" + getAudioInfo().sampleRate + ", channelConfig:" + (getAudioInfo().channelCount == 1 ? 16 : 12) + ", bufferSize:" + getBufferSize());
            }
            // Subclass output setup runs last; if it throws, recorder and buffer stay assigned
            // while the method returns the converted Err.
            prepareOutput(file);
            result = new Ok(Unit.INSTANCE);
        } catch (Throwable th) {
            result = new Err(th);
        }
        if (result instanceof Err) {
            Throwable t = (Throwable) ((Err) result).value;
            ((AndroidLogger) logger).error("PCM16bitRecorder.nativeInitialize - failed", t);
        }
        return FileUtils.toRecorderResult(result);
    }

    @Override // app.recorder.AudioRecorder
    public final void release() {
        AndroidLogger logger;
        Result result;
        // Cleared first, so getMaxAmplitude returns 0 after release even if the release itself
        // fails.
        this.maxAmplitude = 0.0f;
        try {
            AudioRecord audioRecord = this.recorder;
            if (audioRecord != null) {
                audioRecord.release();
                result = new Ok(Unit.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
        } catch (Throwable th) {
            result = new Err(th);
        }
        if (result instanceof Err) {
            logger = (AndroidLogger) this.logger;
            Throwable th2 = (Throwable) ((Err) result).value;
            logger.warn("PCM16bitRecorder.nativeRelease - failed, " + th2.getMessage());
        }
    }

    @Override // app.recorder.AudioRecorder
    public final Result start(AudioInfo audioInfo) {
        RecorderError recorderError = RecorderError.INSTANCE;
        Logger2 logger = this.logger;
        Result result;
        try {
            AudioRecord audioRecord = this.recorder;
            if (audioRecord == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            audioRecord.startRecording();
            AudioRecord audioRecord2 = this.recorder;
            if (audioRecord2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
            // If capture did not actually start, the method returns this Err directly, skipping
            // both the failure log below and toRecorderResult.
            if (audioRecord2.getRecordingState() != 3) {
                ((AndroidLogger) logger).warn("PCM16bitRecorder.nativeStart - wav recorder's state is not RECORDSTATE_RECORDING after start");
                return new Err(recorderError);
            }
            // The suppressor is attached only when the platform offers one and the preference flag
            // is set. A null from create is ignored, and recording continues without it.
            if (NoiseSuppressor.isAvailable() && ((RecorderPreferences) this.recordPreferences).defaultEnabled) {
                AudioRecord audioRecord3 = this.recorder;
                if (audioRecord3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recorder");
                    throw null;
                }
                AudioEffect create = NoiseSuppressor.create(audioRecord3.getAudioSessionId());
                if (create != null) {
                    create.setEnabled(true);
                    this.noiseSuppressor = create;
                }
            }
            // The job's completion handler calls cleanup once the loop returns, whether the loop
            // ended because capture stopped or because it failed.
            Job job = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PcmReadLoop(this, null));
            job.invokeOnCompletion(cause -> {
                cleanup();
                return Unit.INSTANCE;
            });
            this.recordingJob = job;
            result = new Ok(Unit.INSTANCE);
        } catch (Throwable th) {
            result = new Err(th);
        }
        if (result instanceof Ok) {
            Unit unit = (Unit) ((Ok) result).value;
        }
        if (result instanceof Err) {
            Throwable t = (Throwable) ((Err) result).value;
            ((AndroidLogger) logger).error("PCM16bitRecorder.nativeStart - failed", t);
        }
        return FileUtils.toRecorderResult(result);
    }

    @Override // app.recorder.AudioRecorder
    public final void stop() {
        AndroidLogger logger;
        Result result;
        try {
            Job job = this.recordingJob;
            if (job != null) {
                // Cancelling alone does not end the loop, which never checks cancellation. The
                // AudioRecord.stop below is what makes it exit, after which cleanup runs through
                // the completion handler.
                job.cancel(null);
            }
            AudioRecord audioRecord = this.recorder;
            if (audioRecord != null) {
                audioRecord.stop();
                result = new Ok(Unit.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recorder");
                throw null;
            }
        } catch (Throwable th) {
            result = new Err(th);
        }
        if (result instanceof Err) {
            logger = (AndroidLogger) this.logger;
            Throwable t = (Throwable) ((Err) result).value;
            logger.warn("PCM16bitRecorder.nativeStop - failed, " + t.getMessage());
        }
        // The suppressor is released and finish is called even when stopping the AudioRecord
        // failed, since that failure is only logged.
        AudioEffect effect = this.noiseSuppressor;
        if (effect != null) {
            effect.release();
            this.noiseSuppressor = null;
        }
        // For Mp3Recorder, finish flushes the encoder and closes the file; WavRecorder leaves
        // finish empty and does its closing in cleanup.
        finish();
    }

    public void finish() {
    }

    public void prepareOutput(File file) {
    }
}
