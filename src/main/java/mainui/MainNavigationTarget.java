package mainui;

import app.ui.NavigationEvent2;

/**
 * Shows the main screen as the bottom screen of the launcher.
 */
public final class MainNavigationTarget implements NavigationEvent2 {
    public static final MainNavigationTarget instance = new MainNavigationTarget();

    private MainNavigationTarget() {
    }

    @Override
    public final String toString() {
        return "NavigateToMain";
    }
}
