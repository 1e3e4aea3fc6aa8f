package app.playback;

/**
 * Errors the player reports on its event flow.
 */
public enum PlayerError {
    ILLEGAL_STATE_ERROR,
    DATA_SOURCE_ERROR
}
