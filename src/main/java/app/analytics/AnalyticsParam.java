package app.analytics;

/**
 * The analytics parameter as the consent, rating and purchase code names it.
 */
public class AnalyticsParam extends analytics.AnalyticsParam {
    public AnalyticsParam(String name, Object value) {
        super(name, value);
    }
}
