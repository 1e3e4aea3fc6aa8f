package app.analytics;

import android.util.Log;

import analytics.AnalyticsTracker;
import analytics.Event;

/**
 * Debug-menu tracker: writes every analytics event to the system log.
 */
public final class ContentResolverProvider implements AnalyticsTracker {
    @Override
    public final void logEvent(Event event) {
        Log.d("Analytics", event.toString());
    }
}
