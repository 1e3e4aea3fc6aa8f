/*
 * ImportState that wraps a non-null ErrorCause. Equality, the hash and the "Error(...)" text all
 * delegate to that cause, so two states are equal exactly when their causes are equal.
 */
package audio.recorder;

import kotlin.jvm.internal.Intrinsics;

public final class ImportErrorState implements ImportState {
    public final ErrorCause error;

    public ImportErrorState(ErrorCause errorCause) {
        Intrinsics.checkNotNullParameter(errorCause, "error");
        this.error = errorCause;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ImportErrorState) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
