/*
 * Marker interface: every studio event is also a UiState.
 */
package app.audio.list;

import uistate.UiState;

public interface StudioEvent extends UiState {
}
