package app.main.nav;

/**
 * Drawer command for the main screen: Opens the settings screen.
 */
public final class SettingsCommand implements NavigationTarget {
    public static final SettingsCommand INSTANCE = new SettingsCommand();

    private SettingsCommand() {
    }
}
