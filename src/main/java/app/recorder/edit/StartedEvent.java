/*
 * Singleton recording event with no data, compared by identity.
 */
package app.recorder.edit;

public final class StartedEvent implements RecordEvent {
    public static final StartedEvent INSTANCE = new StartedEvent();
}
