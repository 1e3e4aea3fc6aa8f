package app.recorder.edit;

/**
 * Event of a sound recorder session (started, paused, resumed, saved …), sent on its events flow.
 */
public interface RecordEvent {
    // The events as the rerecord recorder names them (RecordingEvent.StartedEvent …).
    RecordEvent StartedEvent = app.recorder.edit.StartedEvent.INSTANCE;
    RecordEvent PausedEvent = app.recorder.edit.PausedEvent.INSTANCE;
    RecordEvent StoppedEvent = app.recorder.edit.StoppedEvent.INSTANCE;
}
