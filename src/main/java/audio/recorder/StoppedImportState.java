/*
 * Stateless ImportState marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class StoppedImportState implements ImportState {
    public static final StoppedImportState INSTANCE = new StoppedImportState();

    public StoppedImportState() {
    }
}
