package app.analytics;

/**
 * The analytics event as the consent, rating and purchase code names it.
 */
public class AnalyticsEvent extends analytics.AnalyticsEvent {
    public AnalyticsEvent(String name, analytics.AnalyticsParam... parameters) {
        super(name, parameters);
    }
}
