package selection;

import app.recorder.AudioRecorder;

import audio.recorder.AudioFormat;

/**
 * Gives the recorder that writes the given format.
 */
public interface RecorderProvider {
    AudioRecorder select(AudioFormat audioFormat);
}
