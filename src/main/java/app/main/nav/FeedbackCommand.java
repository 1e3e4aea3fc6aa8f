package app.main.nav;

/**
 * Drawer command for the main screen: Opens the feedback screen.
 */
public final class FeedbackCommand implements NavigationTarget {
    public static final FeedbackCommand INSTANCE = new FeedbackCommand();

    private FeedbackCommand() {
    }
}
