package clock;

/**
 * The clock the audio details reader is built with; it holds no state.
 */
public final class AudioClock {
}
