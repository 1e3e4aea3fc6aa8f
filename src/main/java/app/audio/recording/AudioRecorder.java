/*
 * Recorder contract: start, stop, write audio bytes, and expose a shared, mutable running flag.
 */
package app.audio.recording;

import java.util.concurrent.atomic.AtomicBoolean;

public interface AudioRecorder {
    AtomicBoolean isRunning();

    void start();

    void stop();

    void writeAudio(byte[] data);
}
