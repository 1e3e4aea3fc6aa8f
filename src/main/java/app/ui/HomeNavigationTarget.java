package app.ui;

/**
 * Goes back to the main screen, dropping every screen opened on top of it.
 */
public final class HomeNavigationTarget implements NavigationEvent2 {
    public static final HomeNavigationTarget instance = new HomeNavigationTarget();

    private HomeNavigationTarget() {
    }

    @Override
    public final String toString() {
        return "NavigateHome";
    }
}
