package app.ui.state;

import audio.recorder.ErrorCause;

import app.state.UiState;

import O9.m_2;

/**
 * UI state holding the ErrorCause, exposed through getError.
 */
public final class Failure implements UiState {
    public final ErrorCause error;

    public Failure(ErrorCause errorCause) {
        m_2.f(errorCause, "error");
        this.error = errorCause;
    }

    public final ErrorCause getError() {
        return this.error;
    }
}
