/*
 * Stateless ImportStatus marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class ResumedImportState implements ImportStatus {
    public static final ResumedImportState INSTANCE = new ResumedImportState();

    public ResumedImportState() {
    }
}
