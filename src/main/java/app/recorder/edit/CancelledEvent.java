/*
 * Singleton recording event with no data, compared by identity.
 */
package app.recorder.edit;

public final class CancelledEvent implements RecordEvent {
    public static final CancelledEvent INSTANCE = new CancelledEvent();
}
