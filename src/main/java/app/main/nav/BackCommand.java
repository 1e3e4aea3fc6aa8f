package app.main.nav;

import mainui.MainNavigationTarget;

/**
 * The command MainActivity sends its view model once the ads are ready (consent done): it comes
 * back through the view model's commands to handleScreenEvent, which then shows the main screen.
 */
public final class BackCommand {
    public static final MainNavigationTarget instance = MainNavigationTarget.instance;

    private BackCommand() {
    }
}
