package analytics;

/**
 * An analytics event that reports an error.
 */
public class ErrorEvent extends AnalyticsEvent {
    public ErrorEvent(String name, AnalyticsParam... parameters) {
        super(name, parameters);
    }
}
