/*
 * Decoder callback that drives ParcelRecorder's re-encode. onAudioInfo builds an AAC encoder for
 * the decoded format and starts it. Each onChunk copies the decoded bytes, passes them through the
 * processor function and writes the result to the encoder. onFinished and onError end the job
 * through onState, which runs at most once, stops the encoder, clears the owner's fields and emits
 * the mapped TranscodeResult on the owner's events flow.
 */
package recording;

import audio.recorder.AudioInfo;

import kotlin.jvm.functions.Function1;

import audio.decoder.ButtonState;

import app.audio.recording.AudioRecorder;

import app.compat.TaggedWrapper;

import app.transcoding.TranscodeResult;
import codec.DecodeError;
import codec.EncodeChunk;

import java.io.IOException;

public final class RecordingCallback implements ButtonState {

    public final AudioInfo info;
    public final ParcelRecorder owner;
    public final String tag;
    public final Function1 processor;
    public final String filePath;
    /**
     * Guards onState so that an encoder failure followed by decoder events, or an error after
     * finishing, emits only one result.
     */
    private boolean finished;

    public RecordingCallback(AudioInfo audioInfo, ParcelRecorder parcelRecorder, String str, Function1 function1, String str2) {
        this.info = audioInfo;
        this.owner = parcelRecorder;
        this.tag = str;
        this.processor = function1;
        this.filePath = str2;
    }

    /** Starts the encoder once onAudioInfo has made it. */
    public final void onStart() {
        ParcelRecorder parcelRecorder = this.owner;
        AudioRecorder audioRecorder = parcelRecorder.activeRecorder;
        if (audioRecorder != null) {
            audioRecorder.start();
        }
    }

    /** The decode ended: status is null when it finished, the decoder's error otherwise. */
    public final void onState(DecodeError status) {
        if (finished) {
            return;
        }
        finished = true;
        ParcelRecorder parcelRecorder = this.owner;
        AudioRecorder audioRecorder = parcelRecorder.activeRecorder;
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        // Both owner fields are cleared, so a later release finds nothing to stop; onState itself
        // never calls the decoder's release.
        parcelRecorder.activeRecorder = null;
        parcelRecorder.recorder = null;
        TranscodeResult result = RecorderBase.mapState(status, this.filePath);
        parcelRecorder.events.tryEmit(result);
    }

    @Override // audio.decoder.DecoderCallback
    public final void onAudioInfo(AudioInfo audioInfo) {
        // Copies the requested AudioInfo, taking the sample rate and channel count from the
        // decoded stream.
        AudioInfo audioInfoCopy$default = AudioInfo.copy$default(this.info, null, audioInfo.sampleRate, audioInfo.channelCount, 13);
        ParcelRecorder parcelRecorder = this.owner;
        parcelRecorder.getClass();
        TaggedWrapper taggedWrapper = new TaggedWrapper(parcelRecorder, 8);
        String str = this.tag;
        try {
            app.audio4.AacAudioEncoder parcelRecordingAacEncoder = new app.audio4.AacAudioEncoder(audioInfoCopy$default, str, parcelRecorder.logger, taggedWrapper);
            parcelRecorder.activeRecorder = parcelRecordingAacEncoder;
        } catch (IOException e) {
            // If the encoder cannot be built, the job ends with IoError and no encoder is started.
            onState(codec.IoError.INSTANCE);
            return;
        }
        onStart();
    }

    @Override // audio.decoder.DecoderCallback
    public final void onChunk(EncodeChunk chunk) {
        // Copies exactly size bytes out of the chunk's buffer, advancing its position; the
        // processor may return a different array, and that array is what gets written.
        byte[] data = new byte[chunk.size];
        chunk.buffer.get(data);
        AudioRecorder audioRecorder = this.owner.activeRecorder;
        // Chunks that arrive before onAudioInfo, or after onState cleared the encoder, are
        // dropped.
        if (audioRecorder != null) {
            audioRecorder.writeAudio((byte[]) this.processor.invoke(data));
        }
    }

    @Override
    public final void onError(DecodeError error) {
        onState(error);
    }

    @Override
    public final void onFinished() {
        onState(null);
    }
}
