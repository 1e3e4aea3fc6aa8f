/*
 * Marker extending UiState; NavigateToPurchase and ToggleDestination implement it.
 */
package app.main.nav;

import uistate.UiState;

public interface NavigationTarget extends UiState {
}
