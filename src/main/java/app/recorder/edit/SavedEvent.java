/*
 * Singleton recording event with no data, compared by identity.
 */
package app.recorder.edit;

public final class SavedEvent implements RecordEvent {
    public static final SavedEvent INSTANCE = new SavedEvent();
}
