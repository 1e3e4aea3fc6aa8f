/*
 * UI state that carries the error cause of a failed result, read back through getError.
 */
package app.recording.result;

import audio.recorder.ErrorCause;

import uistate.UiState;

public final class ErrorResult implements UiState {
    public final ErrorCause error;

    public ErrorResult(ErrorCause errorCause) {
        this.error = errorCause;
    }

    public final ErrorCause getError() {
        return this.error;
    }
}
