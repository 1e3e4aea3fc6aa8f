/*
 * Common type for the chooser's events; adds nothing to UiState.
 */
package app.choose;

import uistate.UiState;

public interface ChooseAudioEvent extends UiState {
}
