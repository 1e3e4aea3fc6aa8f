/*
 * Carries the interstitial's EventAnalytics with the error event. The field is set once in the
 * constructor.
 */
package adsapi;

import app.interstitial.InterstitialEvent;
import app.nativead.EventAnalytics;

/**
 * An interstitial could not be shown.
 */
public final class AdErrorEvent implements InterstitialEvent {
    public final EventAnalytics analytics;

    public AdErrorEvent(EventAnalytics analytics) {
        this.analytics = analytics;
    }
}
