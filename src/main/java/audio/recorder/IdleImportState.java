/*
 * Stateless ImportStatus marker, shared through INSTANCE; equality is by identity.
 */
package audio.recorder;

public final class IdleImportState implements ImportStatus {
    public static final IdleImportState INSTANCE = new IdleImportState();

    public IdleImportState() {
    }
}
