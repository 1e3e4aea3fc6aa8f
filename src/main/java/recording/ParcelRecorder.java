/*
 * Decodes a source, given as a path or parcel descriptor, with MediaCodecAudioDecoder and
 * re-encodes it through a RecordingCallback, which builds an AAC encoder once the decoder reports
 * the stream's format. The AudioInfo passed to start is copied with the decoded sample rate and
 * channel count.
 */
package recording;

import audio.recorder.AudioInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import audio.decoder.MediaCodecAudioDecoder;

import app.mp3.stream.Logger2;

import android.os.ParcelFileDescriptor;

public final class ParcelRecorder extends RecorderBase {

    public final Logger2 logger;

    public ParcelRecorder(Logger2 logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override // recording.RecorderBase
    public final void start(String sourcePath, String outputPath, ParcelFileDescriptor parcelFileDescriptor, AudioInfo audioInfo, String tag, Function1 processRawAudioBeforeEncoding) {
        Intrinsics.checkNotNullParameter(processRawAudioBeforeEncoding, "processRawAudioBeforeEncoding");
        // A fresh decoder is made on every start and stored in the base field so release can stop
        // it.
        this.recorder = new MediaCodecAudioDecoder(this.logger);
        this.recorder.start(sourcePath, parcelFileDescriptor, new RecordingCallback(audioInfo, this, tag, processRawAudioBeforeEncoding, outputPath));
    }
}
