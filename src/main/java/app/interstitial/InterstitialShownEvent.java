/*
 * Event value pairing a displayed interstitial with the analytics context it was shown in.
 */
package app.interstitial;

import app.nativead.EventAnalytics;

/**
 * An interstitial was displayed.
 */
public final class InterstitialShownEvent implements InterstitialEvent {
    public final EventAnalytics analytics;

    public InterstitialShownEvent(EventAnalytics analytics) {
        this.analytics = analytics;
    }
}
