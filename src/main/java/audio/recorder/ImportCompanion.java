package audio.recorder;

/**
 * Stateless; the marker argument is never read.
 */
public final class ImportCompanion {
    public ImportCompanion(O9.h_2 marker) {
    }
}
