package app.actions;

/**
 * User actions that leave the app; callbacks registered for one run when it happens.
 */
public enum AppAction {
    GoToAppStore,
    OpenWebPage
}
