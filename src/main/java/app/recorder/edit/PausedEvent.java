/*
 * Singleton recording event with no data, compared by identity.
 */
package app.recorder.edit;

public final class PausedEvent implements RecordEvent {
    public static final PausedEvent INSTANCE = new PausedEvent();
}
