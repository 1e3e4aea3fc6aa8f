package app.recorder.model;

/**
 * How the amplitudes of an audio are shown while it plays (PlaybackOption).
 */
public interface ButtonState {
}
