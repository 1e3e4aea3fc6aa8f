/*
 * Marks a value as an amplitude action; it extends UiState and adds no members.
 */
package app.amplitudes.action;

import uistate.UiState;

public interface AmplitudeAction extends UiState {
}
