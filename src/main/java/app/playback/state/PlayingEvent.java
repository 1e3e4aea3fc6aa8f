package app.playback.state;

/**
 * Why playback is running: it was started from a freshly prepared record, or resumed after a pause.
 */
public enum PlayingEvent {
    START,
    RESUME
}
