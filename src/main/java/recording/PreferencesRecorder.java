/*
 * Follows the same decode-and-re-encode start path as ParcelRecorder, but the decoder's callback
 * is a PreferencesRecordingCallback. That callback receives this recorder, and with it the
 * RecordPreferences and logger fields held here.
 */
package recording;

import app.settings2.RecordPreferences;

import audio.recorder.AudioInfo;

import kotlin.jvm.internal.Intrinsics;

import app.mp3.stream.Logger2;

import kotlin.jvm.functions.Function1;


import audio.decoder.MediaCodecAudioDecoder;

import android.os.ParcelFileDescriptor;

public final class PreferencesRecorder extends RecorderBase {
    public final RecordPreferences recordPreferences;
    public final Logger2 logger;

    public PreferencesRecorder(RecordPreferences recordPreferences, Logger2 logger) {
        Intrinsics.checkNotNullParameter(recordPreferences, "recordPreferences");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.recordPreferences = recordPreferences;
        this.logger = logger;
    }

    @Override // recording.RecorderBase
    public final void start(String sourcePath, String outputPath, ParcelFileDescriptor parcelFileDescriptor, AudioInfo audioInfo, String tag, Function1 processRawAudioBeforeEncoding) {
        Intrinsics.checkNotNullParameter(processRawAudioBeforeEncoding, "processRawAudioBeforeEncoding");
        // Each start overwrites the decoder field without touching the previous decoder, so
        // release should run first when restarting.
        this.recorder = new MediaCodecAudioDecoder(this.logger);
        this.recorder.start(sourcePath, parcelFileDescriptor, new PreferencesRecordingCallback(this, tag, processRawAudioBeforeEncoding, outputPath));
    }
}
