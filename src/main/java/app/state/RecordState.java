package app.state;

/**
 * State of a recorder: IDLING until a start succeeds, RECORDING while samples are written, PAUSED
 * after a pause.
 */
public enum RecordState {
    IDLING,
    RECORDING,
    PAUSED
}
