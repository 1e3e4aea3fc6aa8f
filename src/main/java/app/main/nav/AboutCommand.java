package app.main.nav;

/**
 * Drawer command for the main screen: Opens the about screen.
 */
public final class AboutCommand implements NavigationTarget {
    public static final AboutCommand INSTANCE = new AboutCommand();

    private AboutCommand() {
    }
}
