/*
 * Singleton recording event with no data, compared by identity.
 */
package app.recorder.edit;

public final class StoppedEvent implements RecordEvent {
    public static final StoppedEvent INSTANCE = new StoppedEvent();
}
