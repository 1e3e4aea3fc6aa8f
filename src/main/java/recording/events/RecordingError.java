/*
 * Carries the ErrorCause of a recorder failure; toString shows that cause.
 */
package recording.events;

import audio.recorder.ErrorCause;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recorder failed; cause tells why.
 */
public final class RecordingError {
    public final ErrorCause cause;

    public RecordingError(ErrorCause cause) {
        // A null cause throws here, at construction, rather than later.
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "RecordingError(cause=" + this.cause + ')';
    }
}
