/*
 * Shared base for recorders that decode one source and re-encode it. Subclasses create the decoder
 * in start, and their callbacks install an encoder in activeRecorder and emit a TranscodeResult on
 * events when the job ends. events has no replay and an unbounded buffer, so tryEmit from a
 * callback never blocks, and with no subscriber the result is simply not delivered; scope exposes
 * the flow read-only. release stops whichever of the decoder and encoder is still running and
 * clears its field.
 */
package recording;

import audio.recorder.AudioInfo;

import kotlin.jvm.functions.Function1;

import audio.decoder.MediaCodecAudioDecoder;

import kotlinx.coroutines.flow.FlowKt;

import android.os.ParcelFileDescriptor;

import app.transcoding.TranscodeFailure;
import app.transcoding.TranscodeResult;
import app.transcoding.TranscodeSuccess;
import codec.DecodeError;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.recording.AudioRecorder;

public abstract class RecorderBase {

    public MediaCodecAudioDecoder recorder;

    public AudioRecorder activeRecorder;
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow scope = FlowKt.asSharedFlow(this.events);

    /**
     * A decode that finished (no error) reports its path; a decoder error maps to
     * TranscodeFailure.
     */
    public static TranscodeResult mapState(DecodeError status, String path) {
        return status != null ? new TranscodeFailure() : new TranscodeSuccess(path);
    }

    public abstract void start(String sourcePath, String outputPath, ParcelFileDescriptor parcelFileDescriptor, AudioInfo audioInfo, String tag, Function1 processRawAudioBeforeEncoding);

    public final void release() {
        MediaCodecAudioDecoder decoder = this.recorder;
        if (decoder != null) {
            AtomicBoolean decoding = decoder.running;
            // Only a decoder that is still running is released and dropped; a stopped one stays
            // referenced.
            if (decoding != null && decoding.get()) {
                MediaCodecAudioDecoder decoder2 = this.recorder;
                if (decoder2 != null) {
                    decoder2.release();
                }
                this.recorder = null;
            }
        }
        AudioRecorder audioRecorder = this.activeRecorder;
        if (audioRecorder != null) {
            AtomicBoolean running = audioRecorder.isRunning();
            // Likewise, the encoder is stopped and cleared only while isRunning reports true.
            if (running != null && running.get()) {
                AudioRecorder audioRecorder2 = this.activeRecorder;
                if (audioRecorder2 != null) {
                    audioRecorder2.stop();
                }
                this.activeRecorder = null;
            }
        }
    }
}
