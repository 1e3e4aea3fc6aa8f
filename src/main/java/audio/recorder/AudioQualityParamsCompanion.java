package audio.recorder;

/**
 * Stateless; the constructor ignores its marker argument.
 */
public final class AudioQualityParamsCompanion {
    public AudioQualityParamsCompanion(O9.h_2 marker) {
    }
}
