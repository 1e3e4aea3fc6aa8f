package app.feedback;

/**
 * What the user asked for on a feedback or FAQ screen; FeedbackViewModel passes it on to the
 * activity.
 */
public interface FeedbackEvent {
}
