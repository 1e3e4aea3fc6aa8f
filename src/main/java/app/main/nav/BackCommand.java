package app.main.nav;

import uistate.UiState;

/**
 * Sent to the activity view model when the ads are ready, so the screen it shows can resume.
 */
public final class BackCommand implements UiState {
    public static final BackCommand instance = new BackCommand();

    private BackCommand() {
    }

    @Override
    public final String toString() {
        return "AdsReady";
    }
}
