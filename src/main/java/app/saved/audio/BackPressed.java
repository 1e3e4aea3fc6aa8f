package app.saved.audio;

/**
 * Back was pressed on the finish screen; the activity's view model gets BackPressedCommand.
 */
public final class BackPressed implements ScreenAction {
    public static final BackPressed INSTANCE = new BackPressed();
}
