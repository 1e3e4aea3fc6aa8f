/*
 * UiState carrying the ErrorCause of a failure. The constructor rejects a null cause with Kotlin's
 * parameter null check.
 */
package app.ui.state;

import audio.recorder.ErrorCause;

import app.state.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements UiState {
    public final ErrorCause error;

    public Failure(ErrorCause errorCause) {
        Intrinsics.checkNotNullParameter(errorCause, "error");
        this.error = errorCause;
    }

    public final ErrorCause getError() {
        return this.error;
    }
}
