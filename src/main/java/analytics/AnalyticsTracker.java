package analytics;

/**
 * Receives the app's analytics events. Only logEvent must be implemented; the other calls do
 * nothing unless a tracker overrides them.
 */
public interface AnalyticsTracker {
    void logEvent(Event event);

    default void log(Event event) {
        logEvent(event);
    }

    default void logError(String errorId, Throwable throwable) {
    }

    default void setProperty(String key, String value) {
    }

    default void logScreen(String screenName) {
    }

    default void logException(Throwable throwable) {
    }

    default void logMessage(String message) {
    }
}
