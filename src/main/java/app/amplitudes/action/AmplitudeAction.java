package app.amplitudes.action;

import state.UiState;

/**
 * Marker for amplitude actions; each one also counts as a UiState.
 */
public interface AmplitudeAction extends UiState {
}
