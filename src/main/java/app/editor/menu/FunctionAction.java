/*
 * Marker interface adding no members to UiState; the navigation and permission actions here
 * implement it.
 */
package app.editor.menu;

import uistate.UiState;

public interface FunctionAction extends UiState {
}
