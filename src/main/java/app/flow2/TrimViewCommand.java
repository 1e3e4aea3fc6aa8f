/*
 * Marker interface for trim screen commands; it declares nothing beyond UiState.
 */
package app.flow2;

import uistate.UiState;

public interface TrimViewCommand extends UiState {
}
