/*
 * Action that carries one error cause and is compared and hashed only by that cause.
 */
package app.amplitudes.action;

import audio.recorder.ErrorCause;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorMessage implements AmplitudeAction {
    public final ErrorCause error;

    /**
     * A null cause throws here, which lets hashCode call error.hashCode directly.
     */
    public ShowErrorMessage(ErrorCause errorCause) {
        Intrinsics.checkNotNullParameter(errorCause, "error");
        this.error = errorCause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorMessage)) {
            return false;
        }
        // areEqual delegates to the cause's own equals, so two causes count as equal exactly when
        // that method says so.
        return Intrinsics.areEqual(this.error, ((ShowErrorMessage) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowErrorMessage(error=" + this.error + ")";
    }
}
