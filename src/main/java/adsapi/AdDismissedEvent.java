package adsapi;

import app.interstitial.InterstitialEvent;
import app.nativead.EventAnalytics;

/**
 * An interstitial was closed by the user.
 */
public final class AdDismissedEvent implements InterstitialEvent {
    public final EventAnalytics analytics;

    public AdDismissedEvent(EventAnalytics analytics) {
        this.analytics = analytics;
    }
}
