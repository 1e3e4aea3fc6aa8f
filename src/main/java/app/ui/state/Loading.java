/*
 * Stateless singleton UiState, used through the shared INSTANCE field.
 */
package app.ui.state;

import app.state.UiState;

public final class Loading implements UiState {
    public static final Loading INSTANCE = new Loading();
}
