package app.ui;

/**
 * The finish screen's closing command (its BackPressed action, sent to the activity's view model):
 * the same command as HomeNavigationTarget, which handleScreenEvent answers with navigateHome.
 */
public final class BackPressedCommand {
    public static final HomeNavigationTarget INSTANCE = HomeNavigationTarget.instance;

    private BackPressedCommand() {
    }
}
