/*
 * Chooser event carrying a non-null ErrorCause; equality, hashing and string form all come from
 * that cause.
 */
package app.choose;

import audio.recorder.ErrorCause;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorMessage implements ChooseAudioEvent {

    public final ErrorCause error;

    public ShowErrorMessage(final ErrorCause error) {
        // A null cause throws at construction, which lets hashCode call error.hashCode directly.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorMessage)) {
            return false;
        }
        final ShowErrorMessage showErrorMessage =
                (ShowErrorMessage) other;
        // Two events match only when their causes are equal by ErrorCause.equals.
        if (!Intrinsics.areEqual(this.error, showErrorMessage.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Produces ShowErrorMessage(error=X), where X is the cause's toString.
        final StringBuilder sb =
                new StringBuilder("ShowErrorMessage(error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
