package app.main.nav;

/**
 * Drawer command for the main screen: Shows the privacy (consent) options form.
 */
public final class ViewLoadedCommand implements NavigationTarget {
    public static final ViewLoadedCommand INSTANCE = new ViewLoadedCommand();

    private ViewLoadedCommand() {
    }
}
