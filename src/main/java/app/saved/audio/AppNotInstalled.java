package app.saved.audio;

/**
 * Sent when the share target app chosen on the finish screen is not installed; the screen shows
 * a toast for it.
 */
public final class AppNotInstalled implements ScreenAction {
    public static final AppNotInstalled INSTANCE = new AppNotInstalled();
}
