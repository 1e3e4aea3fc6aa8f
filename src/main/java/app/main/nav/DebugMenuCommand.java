package app.main.nav;

/**
 * Drawer command for the main screen: Opens the debug menu.
 */
public final class DebugMenuCommand implements NavigationTarget {
    public static final DebugMenuCommand INSTANCE = new DebugMenuCommand();

    private DebugMenuCommand() {
    }
}
