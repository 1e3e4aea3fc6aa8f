/*
 * Static factories for the analytics events of in-house banners, giving a display and a click
 * event for each of four banner kinds. Each call returns a new AnalyticsEvent with a fixed name.
 * The two promo factories also attach the given string as an "app" parameter, so callers must pass
 * the identifier they want reported.
 */
package com.zenrolio.foundation.advertising.inhouse;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.Event;

public class InHouseEvents {
    public static Event createBlackFridayBannerClickEvent() {
        return new AnalyticsEvent("DiscountBannerClick");
    }

    public static Event createBlackFridayBannerDisplayEvent() {
        return new AnalyticsEvent("DiscountBannerShow");
    }

    public static Event createPromoBannerClickEvent(String app) {
        return new AnalyticsEvent("LanviTecBannerClick", new AnalyticsParam("app", app));
    }

    public static Event createPromoBannerDisplayEvent(String app) {
        return new AnalyticsEvent("LanviTecBannerDisplay", new AnalyticsParam("app", app));
    }

    public static Event createRemoveAdsBannerClickEvent() {
        return new AnalyticsEvent("RemoveAdsBannerClick");
    }

    public static Event createRemoveAdsBannerDisplayEvent() {
        return new AnalyticsEvent("RemoveAdsBannerDisplay");
    }

    public static Event createSubscribeBannerClickEvent() {
        return new AnalyticsEvent("SubscriptionBannerClick");
    }

    public static Event createSubscribeBannerDisplayEvent() {
        return new AnalyticsEvent("SubscriptionBannerDisplay");
    }
}
