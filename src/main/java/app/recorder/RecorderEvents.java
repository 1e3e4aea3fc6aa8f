package app.recorder;

/**
 * The recorder events: recording started, recorder back to idle, recording cancelled.
 */
public enum RecorderEvents implements RecorderEvent {
    STARTED,
    IDLE,
    CANCELLED;

    /** Sent by StartRecordAction once the native recorder started. */
    public static final RecorderEvents RECORD_STARTED = STARTED;
}
