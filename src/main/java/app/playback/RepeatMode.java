package app.playback;

/**
 * Whether the player starts the audio again when it ends.
 */
public enum RepeatMode {
    NO_REPEAT,
    REPEAT_THIS_AUDIO
}
