/*
 * Stateless ImportStatus marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class StartedImportState implements ImportStatus {
    public static final StartedImportState INSTANCE = new StartedImportState();

    public StartedImportState() {
    }
}
