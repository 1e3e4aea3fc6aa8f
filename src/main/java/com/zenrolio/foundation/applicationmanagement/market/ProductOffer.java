/*
 * Holder pairing a KeyValueStore with an AnalyticsTracker in final public fields; the constructor
 * stores both without null checks.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import app.prefs.KeyValueStore;
import analytics.AnalyticsTracker;

public final class ProductOffer {
    public final KeyValueStore details;
    public final AnalyticsTracker promotion;

    public ProductOffer(KeyValueStore details, AnalyticsTracker promotion) {
        this.details = details;
        this.promotion = promotion;
    }
}
