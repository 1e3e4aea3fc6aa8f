package haptics;

/**
 * Implemented by an Application that supplies the click feedback preferences; ClickFeedback only
 * warns when the application does not implement it.
 */
public interface FeedbackPreferencesProvider {
}
