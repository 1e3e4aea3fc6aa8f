/*
 * Stateless ImportState marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class ResetImportState implements ImportState {
    public static final ResetImportState INSTANCE = new ResetImportState();

    public ResetImportState() {
    }
}
