/*
 * A stateless signal shared as one instance; the private constructor keeps INSTANCE the only one.
 */
package recording.events;

/**
 * The recorder's encoder started.
 */
public final class RecordingStarted {
    public static final RecordingStarted INSTANCE = new RecordingStarted();

    private RecordingStarted() {
    }

    @Override
    public String toString() {
        return "RecordingStarted";
    }
}
