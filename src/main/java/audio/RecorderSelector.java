/*
 * Returns one of three recorders fixed at construction, choosing by the audio format's ordinal.
 */
package audio;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.recorder.AudioRecorder;

import audio.recorder.AudioFormat;

import selection.RecorderProvider;

public final class RecorderSelector implements RecorderProvider {

    public final AudioRecorder aacRecorder;

    public final AudioRecorder mp3Recorder;

    public final AudioRecorder wavRecorder;

    /**
     * Parameters come in aac, wav, mp3 order, which differs from the order select checks them, so
     * callers must pass them in this order.
     */
    public RecorderSelector(AudioRecorder aacRecorder, AudioRecorder wavRecorder, AudioRecorder mp3Recorder) {
        Intrinsics.checkNotNullParameter(aacRecorder, "aacRecorder");
        Intrinsics.checkNotNullParameter(wavRecorder, "wavRecorder");
        Intrinsics.checkNotNullParameter(mp3Recorder, "mp3Recorder");
        this.aacRecorder = aacRecorder;
        this.wavRecorder = wavRecorder;
        this.mp3Recorder = mp3Recorder;
    }

    public final AudioRecorder select(AudioFormat audioFormat) {
        Intrinsics.checkNotNullParameter(audioFormat, "audioFormat");
        // Ordinal 0 gives the WAV recorder, 1 gives AAC and 2 gives MP3. This depends on
        // AudioFormat's declaration order, and any other ordinal throws
        // NoWhenBranchMatchedException.
        int i = audioFormat.ordinal();
        if (i == 0) {
            return this.wavRecorder;
        }
        if (i == 1) {
            return this.aacRecorder;
        }
        if (i == 2) {
            return this.mp3Recorder;
        }
        throw new NoWhenBranchMatchedException();
    }
}
