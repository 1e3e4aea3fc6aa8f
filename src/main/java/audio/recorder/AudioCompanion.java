package audio.recorder;

/**
 * Stateless; the constructor ignores its marker argument.
 */
public final class AudioCompanion {
    public AudioCompanion(O9.h_2 marker) {
    }
}
