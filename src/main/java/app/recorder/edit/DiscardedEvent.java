/*
 * Singleton recording event with no data, compared by identity.
 */
package app.recorder.edit;

public final class DiscardedEvent implements RecordEvent {
    public static final DiscardedEvent INSTANCE = new DiscardedEvent();
}
