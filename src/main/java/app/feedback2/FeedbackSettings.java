package app.feedback2;

/**
 * Whether the user already went through the feedback flow (implemented by FeedbackPreferences).
 */
public interface FeedbackSettings {
}
