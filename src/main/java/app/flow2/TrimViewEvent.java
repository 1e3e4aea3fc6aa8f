/*
 * Marker interface for trim screen events, adding no members to UiState.
 */
package app.flow2;

import uistate.UiState;

public interface TrimViewEvent extends UiState {
}
