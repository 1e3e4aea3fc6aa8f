package recording;

import audio.recorder.AudioInfo;

import kotlin.jvm.functions.Function1;

import audio.decoder.DecoderCallback;

import app.audio.recording.AudioRecorder;

import G.TaggedWrapper;

import c7.ConversionFinishedEvent;
import c7.ConversionResult;
import c7.DecoderStatus;

import java.io.IOException;

/**
 * Drives encoding from decoder events: the decoder reports the format, an encoder is created, and
 * processed PCM is passed on to it.
 */
public final class RecordingCallback implements DecoderCallback {

    public final AudioInfo info;
    public final ParcelRecorder owner;
    public final String tag;
    public final Function1 processor;
    public final String filePath;

    public RecordingCallback(AudioInfo audioInfo, ParcelRecorder parcelRecorder, String str, Function1 function1, String str2) {
        this.info = audioInfo;
        this.owner = parcelRecorder;
        this.tag = str;
        this.processor = function1;
        this.filePath = str2;
    }

    @Override // audio.decoder.DecoderCallback
    public final void onStart() {
        ParcelRecorder parcelRecorder = this.owner;
        // Clears the owner's decoder reference. After this, release() no longer reaches the
        // decoder.
        parcelRecorder.recorder = null;
        AudioRecorder audioRecorder = parcelRecorder.activeRecorder;
        if (audioRecorder != null) {
            audioRecorder.start();
        }
    }

    @Override // audio.decoder.DecoderCallback
    public final void onState(DecoderStatus status) {
        ParcelRecorder parcelRecorder = this.owner;
        AudioRecorder audioRecorder = parcelRecorder.activeRecorder;
        if (audioRecorder != null) {
            audioRecorder.stop();
        }
        // Both references are cleared before the event is emitted, so listeners see an idle
        // recorder.
        parcelRecorder.activeRecorder = null;
        parcelRecorder.recorder = null;
        ConversionResult result = RecorderBase.mapState(status, this.filePath);
        parcelRecorder.events.tryEmit(new ConversionFinishedEvent(result));
    }

    @Override // audio.decoder.DecoderCallback
    public final void onFormat(AudioInfo audioInfo) throws IOException {
        // Keeps the configured output settings but takes the sample rate and channel count from
        // the decoded stream.
        AudioInfo audioInfoCopy$default = AudioInfo.copy$default(this.info, null, audioInfo.sampleRate, audioInfo.channelCount, 13);
        ParcelRecorder parcelRecorder = this.owner;
        parcelRecorder.getClass();
        TaggedWrapper taggedWrapper = new TaggedWrapper(parcelRecorder, 8);
        String str = this.tag;
        recording.ParcelRecordingAacEncoder parcelRecordingAacEncoder = new recording.ParcelRecordingAacEncoder(audioInfoCopy$default, str, parcelRecorder.logger, taggedWrapper);
        // Replaces any earlier encoder reference on the owner.
        parcelRecorder.activeRecorder = parcelRecordingAacEncoder;
    }

    @Override // audio.decoder.DecoderCallback
    public final void onData(byte[] data, int size, boolean isLast) {
        // Data that arrives before onFormat has set up an encoder is dropped.
        AudioRecorder audioRecorder = this.owner.activeRecorder;
        if (audioRecorder != null) {
            // Each chunk goes through the caller's processor before encoding. The processor must
            // return a byte array.
            audioRecorder.writeAudio((byte[]) this.processor.invoke(data));
        }
    }
}
