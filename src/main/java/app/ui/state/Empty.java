/*
 * Singleton UiState with no data, shared through INSTANCE.
 */
package app.ui.state;

import app.state.UiState;

public final class Empty implements UiState {
    public static final Empty INSTANCE = new Empty();
}
