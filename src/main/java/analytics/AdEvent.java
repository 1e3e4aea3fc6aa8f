package analytics;

/**
 * An event of the ads stack, e.g. "NativeAdsRemoveAdClick"; the debug event history can hide them.
 */
public class AdEvent extends Event {
    public AdEvent(String name, AnalyticsParam... parameters) {
        super(name, parameters);
    }
}
