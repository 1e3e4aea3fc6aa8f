package app.saved.audio;

/**
 * The chosen audio became the default sound; the screen shows a toast.
 */
public final class RingtoneSetSucceeded implements ScreenAction {
    public static final RingtoneSetSucceeded INSTANCE = new RingtoneSetSucceeded();
}
