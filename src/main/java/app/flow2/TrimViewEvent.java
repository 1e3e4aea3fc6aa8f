package app.flow2;

import presentation.UiState;

/**
 * Marker type grouping the trim screen's event classes. It declares no members.
 */
public interface TrimViewEvent extends UiState {
}
