package recording;

import app.audio.encoder.Mp3Encoder;
import app.audio.recording.AudioRecorder;
import app.audio.recording.AudioRecordingCallback;

import audio.decoder.ButtonState;
import audio.recorder.AudioFormat;
import audio.recorder.AudioInfo;

import codec.DecodeError;
import codec.EncodeChunk;
import codec.IoError;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * The MP3 side of an import: the decoder's PCM goes through the processor into an Mp3Encoder made
 * with the record preferences, and the encoded MP3 bytes are written to the file at tag. The
 * encoder's start() flushes and closes LAME, then reports onStart, which ends the conversion.
 */
public final class PreferencesRecordingCallback implements ButtonState, AudioRecordingCallback {
    public final PreferencesRecorder owner;
    public final String tag;
    public final Function1 processor;
    public final String filePath;
    public FileOutputStream output;
    private boolean finished;

    public PreferencesRecordingCallback(PreferencesRecorder owner, String tag, Function1 processor, String filePath) {
        this.owner = owner;
        this.tag = tag;
        this.processor = processor;
        this.filePath = filePath;
    }

    @Override
    public final void onAudioInfo(AudioInfo audioInfo) {
        // The decoded stream's rate and channels, written as 16-bit MP3.
        AudioInfo mp3Info = new AudioInfo(AudioFormat.MP3, audioInfo.sampleRate, audioInfo.bitrate, 16, audioInfo.channelCount);
        try {
            output = new FileOutputStream(tag);
        } catch (IOException e) {
            finish(IoError.INSTANCE);
            return;
        }
        owner.activeRecorder = new Mp3Encoder(owner.recordPreferences, mp3Info, this);
    }

    @Override
    public final void onChunk(EncodeChunk chunk) {
        AudioRecorder encoder = owner.activeRecorder;
        if (encoder != null) {
            byte[] data = new byte[chunk.size];
            chunk.buffer.get(data);
            encoder.writeAudio((byte[]) processor.invoke(data));
        }
    }

    @Override
    public final void onError(DecodeError error) {
        finish(error);
    }

    @Override
    public final void onFinished() {
        AudioRecorder encoder = owner.activeRecorder;
        if (encoder != null) {
            // Flushes the last frames into onData, then reports onStart.
            encoder.start();
        } else {
            finish(null);
        }
    }

    @Override
    public final void onData(int size, byte[] data) {
        try {
            if (output != null) {
                output.write(data, 0, size);
            }
        } catch (IOException e) {
            finish(IoError.INSTANCE);
        }
    }

    @Override
    public final void onError(String message) {
        finish(IoError.INSTANCE);
    }

    @Override
    public final void onStart() {
        finish(null);
    }

    /** Closes the file, clears the recorder's references and reports the result once. */
    public final void finish(DecodeError error) {
        if (finished) {
            return;
        }
        finished = true;
        AudioRecorder encoder = owner.activeRecorder;
        if (encoder != null && error != null) {
            encoder.stop();
        }
        owner.activeRecorder = null;
        owner.recorder = null;
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException ignored) {
            // the result is reported either way
        }
        output = null;
        owner.events.tryEmit(RecorderBase.mapState(error, filePath));
    }
}
