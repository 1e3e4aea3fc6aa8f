/*
 * Receives recording start, sized chunks of audio data, and error messages.
 */
package app.audio.recording;

public interface AudioRecordingCallback {
    void onData(int size, byte[] data);

    void onError(String message);

    void onStart();
}
