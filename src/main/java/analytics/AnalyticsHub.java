package analytics;

/**
 * Process-wide holder of the analytics tracker. The application sets instance once (a DebugMode)
 * and assigns logger in onCreate; all getters hand out that same tracker.
 */
public abstract class AnalyticsHub {
    public static AnalyticsHub instance;
    public AnalyticsTracker logger;

    public static AnalyticsHub getInstance() {
        return instance;
    }

    public final AnalyticsTracker getUsageLogger() {
        return logger;
    }

    public final AnalyticsTracker getTracker() {
        return logger;
    }

    public final AnalyticsTracker getLogger() {
        return logger;
    }

    public final AnalyticsTracker getEvents() {
        return logger;
    }
}
