package app.recorder;

/**
 * Event a recorder reports to its listener (AudioRecorder.handleEvent).
 */
public interface RecorderEvent {
}
