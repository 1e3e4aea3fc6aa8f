/*
 * Stateless ImportState marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class CancelledImportState implements ImportState {
    public static final CancelledImportState INSTANCE = new CancelledImportState();

    public CancelledImportState() {
    }
}
