/*
 * Singleton recording event with no data, compared by identity.
 */
package app.recorder.edit;

public final class ResumedEvent implements RecordEvent {
    public static final ResumedEvent INSTANCE = new ResumedEvent();
}
