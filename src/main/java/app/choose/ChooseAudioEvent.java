package app.choose;

import app.ui.UiState;

/**
 * Common type of every event here. It adds nothing to UiState.
 */
public interface ChooseAudioEvent extends UiState {
}
