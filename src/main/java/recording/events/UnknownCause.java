package recording.events;

import audio.recorder.ErrorCause;

/**
 * A recording failure whose reason is not known.
 */
public final class UnknownCause implements ErrorCause {
    public static final UnknownCause INSTANCE = new UnknownCause();

    private UnknownCause() {
    }

    @Override
    public String toString() {
        return "UnknownCause";
    }
}
