/*
 * Event that wraps one required ErrorCause; equality, hash and text all defer to that cause, so
 * two events are equal exactly when their causes are.
 */
package app.flow2;

import audio.recorder.ErrorCause;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent implements TrimViewEvent {
    public final ErrorCause error;

    public ShowErrorEvent(ErrorCause errorCause) {
        // A null cause is rejected here, which lets hashCode below call the cause directly.
        Intrinsics.checkNotNullParameter(errorCause, "error");
        this.error = errorCause;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((ShowErrorEvent) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "ShowError(error=" + this.error + ")";
    }
}
