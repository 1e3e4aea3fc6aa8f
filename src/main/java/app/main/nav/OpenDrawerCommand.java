package app.main.nav;

import uistate.UiState;

/**
 * Sent to the activity view model by a tab's toolbar menu button; the main screen opens its
 * drawer.
 */
public final class OpenDrawerCommand implements UiState {
    public static final OpenDrawerCommand INSTANCE = new OpenDrawerCommand();

    private OpenDrawerCommand() {
    }
}
