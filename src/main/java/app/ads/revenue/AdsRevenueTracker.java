/*
 * Turns one AdsRevenueData into a single "AdRevenue" analytics event sent to the app's shared
 * logger. The private constructor leaves only the static method.
 */
package app.ads.revenue;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import app.logging2.LogEventsKt;

/**
 * Reports the revenue of each paid ad to the app's analytics.
 */
public final class AdsRevenueTracker {
    private AdsRevenueTracker() {
    }

    public static void track(AdsRevenueData data) {
        // mediationNetwork and adType go through String.valueOf, so a null one is sent as the text
        // "null". The other fields are passed as they are.
        LogEventsKt.getLogger().logEvent(new AnalyticsEvent("AdRevenue",
                new AnalyticsParam("valueMicros", data.valueMicros),
                new AnalyticsParam("currency", data.currencyCode),
                new AnalyticsParam("mediation", String.valueOf(data.mediationNetwork)),
                new AnalyticsParam("network", data.monetizationNetwork),
                new AnalyticsParam("adUnit", data.adUnitId),
                new AnalyticsParam("adType", String.valueOf(data.adType)),
                new AnalyticsParam("placement", data.placement)));
    }
}
