/*
 * Stateless ImportStatus marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class PendingImportState implements ImportStatus {
    public static final PendingImportState INSTANCE = new PendingImportState();

    public PendingImportState() {
    }
}
