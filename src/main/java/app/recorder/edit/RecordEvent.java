package app.recorder.edit;

/**
 * Event of a sound recorder session (started, paused, resumed, saved …), sent on its events flow.
 */
public interface RecordEvent {
}
