/*
 * Base class shared by the MediaRecorder-based and PCM-based recorders. It holds the audio
 * settings, logger, an optional listener and the record state, and declares the lifecycle that
 * each subclass implements. Subclasses read the settings through getAudioInfo, so audioInfo must
 * be assigned before initialize. handleEvent forwards recorder events into the listener's merge
 * state.
 */
package app.recorder;

import app.compat.TaggedWrapper;
import app.mp3.stream.Logger2;
import app.recorder.edit.AbstractSoundRecorder;
import app.recorder.edit.MergeCancelled;
import app.recorder.edit.MergeIdle;
import app.recorder.edit.MergeStarted;
import app.result.Result;
import app.state.RecordState;
import audio.recorder.AudioInfo;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public abstract class AudioRecorder {

    /**
     * Assigned from outside this class; getAudioInfo throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public AudioInfo audioInfo;
    public TaggedWrapper listener;
    public final Logger2 logger;
    /**
     * Starts as IDLING. AacRecorder.stop and PcmReadLoop only stop or process audio while the
     * state is RECORDING.
     */
    public RecordState state;

    public AudioRecorder(Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.state = RecordState.IDLING;
    }

    public final AudioInfo getAudioInfo() {
        AudioInfo audioInfo = this.audioInfo;
        if (audioInfo != null) {
            return audioInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioInfo");
        throw null;
    }

    public abstract float getMaxAmplitude();

    public abstract Result initialize(File file);

    public abstract void release();

    public abstract Result start(AudioInfo audioInfo);

    public abstract void stop();

    /**
     * Does nothing without a listener. IDLE cancels any running merge job before moving to
     * MergeStarted (no take); STARTED moves to MergeIdle (a take runs). Any event other than
     * STARTED, IDLE or CANCELLED throws.
     */
    public final void handleEvent(RecorderEvent eventType) {
        TaggedWrapper taggedWrapper = this.listener;
        if (taggedWrapper != null) {
            boolean isIdle = eventType.equals(RecorderEvents.IDLE);
            // The listener's wrapped value must be an AbstractSoundRecorder, or this cast throws
            // ClassCastException.
            AbstractSoundRecorder abstractSoundRecorder = (AbstractSoundRecorder) taggedWrapper.value;
            if (isIdle) {
                // A null job means no merge is running, so there is nothing to cancel before the
                // new state is published.
                Job job = abstractSoundRecorder.getMergeJob();
                if (job != null) {
                    job.cancel(null);
                }
                abstractSoundRecorder.getMergeState().setValue(MergeStarted.INSTANCE);
            } else if (eventType.equals(RecorderEvents.STARTED)) {
                abstractSoundRecorder.getMergeState().setValue(MergeIdle.INSTANCE);
            } else {
                if (!eventType.equals(RecorderEvents.CANCELLED)) {
                    throw new NoWhenBranchMatchedException();
                }
                abstractSoundRecorder.getMergeState().setValue(MergeCancelled.INSTANCE);
            }
        }
    }
}
