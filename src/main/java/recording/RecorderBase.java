package recording;

import audio.recorder.AudioInfo;

import kotlin.jvm.functions.Function1;

import audio.decoder.MediaCodecAudioDecoder;

import kotlinx.coroutines.flow.FlowKt;

import android.os.ParcelFileDescriptor;

import c7.ConversionCompleted;
import c7.ConversionFailed;
import c7.ConversionResult;
import c7.DecoderStatus;
import c7.DecoderStatusCompleted;
import c7.DecoderStatusStopped;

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
     * Stopped counts as success the same as Completed, so a stopped conversion still reports its
     * path. Every other status maps to ConversionFailed.
     */
    public static ConversionResult mapState(DecoderStatus status, String path) {
        return !status.equals(DecoderStatusCompleted.INSTANCE) && !status.equals(DecoderStatusStopped.INSTANCE) ? ConversionFailed.INSTANCE : new ConversionCompleted(path);
    }

    public abstract void start(String sourcePath, String outputPath, ParcelFileDescriptor parcelFileDescriptor, AudioInfo audioInfo, String tag, Function1 processRawAudioBeforeEncoding);

    /**
     * Releases the decoder and stops the encoder, but each only while its running flag is set. An
     * idle one keeps its reference.
     */
    public final void release() {
        MediaCodecAudioDecoder decoder = this.recorder;
        if (decoder != null) {
            AtomicBoolean decoding = decoder.running;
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
            // A null flag counts as not running.
            AtomicBoolean running = audioRecorder.isRunning();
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
