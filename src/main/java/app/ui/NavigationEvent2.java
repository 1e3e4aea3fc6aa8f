/*
 * A marker interface that places these events under UiState. It adds no members.
 */
package app.ui;

import uistate.UiState;

public interface NavigationEvent2 extends UiState {
}
