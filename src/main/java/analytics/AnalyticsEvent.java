package analytics;

/**
 * A named usage event, e.g. "PurchaseComplete", with its parameters.
 */
public class AnalyticsEvent extends Event {
    public AnalyticsEvent(String name, AnalyticsParam... parameters) {
        super(name, parameters);
    }
}
