package app.recorder.animation;

/**
 * What the record button shows: idle (record icon only), recording (pause), paused (resume) or
 * ready to replace the audio after the position (replace).
 */
public enum RecordButtonState {
    IDLING,
    RECORDING,
    PAUSE,
    REPLACE
}
