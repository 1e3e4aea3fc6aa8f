/*
 * Stateless ImportStatus marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class PausedImportState implements ImportStatus {
    public static final PausedImportState INSTANCE = new PausedImportState();

    public PausedImportState() {
    }
}
