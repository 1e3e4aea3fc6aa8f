/*
 * Turns ad request, receive and failure statuses for an interstitial or poststitial unit into
 * analytics events. The static trackAdStatus takes the status type and unit id as arguments.
 * onStatusUpdate instead reads the unit id and poststitial flag from the stored configuration and
 * chooses a branch by the type's ordinal. Both build the same request and fail events, each with a
 * single type parameter from AdUnitTypes. Both delegate the received event to
 * FragmentArgumentDelegate.createReceivedEvent, and other statuses log nothing.
 */
package ads.interstitial;

import ads.AdUnitTypes;

import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;
import analytics.Event;

import app.result.FragmentArgumentDelegate;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;


import analytics.AnalyticsHub;

public final class InterstitialStatusListener implements AdStatusListener {
    public final AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
    public final InterstitialAdConfiguration adUnit;

    public InterstitialStatusListener(InterstitialAdConfiguration interstitialAdConfiguration) {
        adUnit = interstitialAdConfiguration;
    }

    /**
     * provider is used only for RECEIVED; the method is static, so it fetches the tracker from
     * AnalyticsHub on each call instead of using the field.
     */
    public static void trackAdStatus(AdStatus.Type type, String unitId, boolean poststitial, String provider) {
        AnalyticsTracker tr;
        String s;
        String type2;
        AnalyticsParam[] params;
        switch (type) {
            case REQUESTING: {
                tr = AnalyticsHub.getInstance().getTracker();
                s = poststitial ? "PoststitialAdsRequest" : "InterstitialAdsRequest";
                params = new AnalyticsParam[1];
                type2 = AdUnitTypes.typeOf(unitId);
                params[0] = new AnalyticsParam("type", type2);
                tr.logEvent(new Event(s, params));
                return;
            }
            case RECEIVED: {
                AnalyticsHub.getInstance().getTracker()
                        .logEvent(FragmentArgumentDelegate.createReceivedEvent(provider, unitId, poststitial));
                return;
            }
            case FAILED: {
                tr = AnalyticsHub.getInstance().getTracker();
                s = poststitial ? "PoststitialAdsFail" : "InterstitialAdsFail";
                params = new AnalyticsParam[1];
                type2 = AdUnitTypes.typeOf(unitId);
                params[0] = new AnalyticsParam("type", type2);
                tr.logEvent(new Event(s, params));
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onStatusUpdate(String str, AdStatus adStatus) {
        AnalyticsTracker analyticsTracker;
        Event event;
        AdStatus.Type type = adStatus.getType();
        // A status with no type is dropped before ordinal() would be called on null.
        if (type == null) {
            return;
        }
        // Ordinal 3 logs the request event, 4 the fail event and 2 the received event; any other
        // ordinal returns without logging.
        int i = type.ordinal();
        if (i != 3) {
            if (i != 4) {
                if (i == 2) {
                    analyticsTracker = tracker;
                    // Here str, the first callback argument, is passed as the provider.
                    event = FragmentArgumentDelegate.createReceivedEvent(str, adUnit.getAdUnitId(), adUnit.isPoststitial());
                } else {
                    return;
                }
            } else {
                String adUnitId = adUnit.getAdUnitId();
                analyticsTracker = tracker;
                String str2 = adUnit.isPoststitial() ? "PoststitialAdsFail" : "InterstitialAdsFail";
                AnalyticsParam[] params = new AnalyticsParam[1];
                params[0] = new AnalyticsParam("type", AdUnitTypes.typeOf(adUnitId));
                event = new Event(str2, params);
            }
            analyticsTracker.logEvent(event);
            return;
        }
        // Only ordinal 3 reaches this point, and it builds the request event.
        String adUnitId2 = adUnit.getAdUnitId();
        analyticsTracker = tracker;
        String str2 = adUnit.isPoststitial() ? "PoststitialAdsRequest" : "InterstitialAdsRequest";
        AnalyticsParam[] params = new AnalyticsParam[1];
        params[0] = new AnalyticsParam("type", AdUnitTypes.typeOf(adUnitId2));
        event = new Event(str2, params);
        analyticsTracker.logEvent(event);
    }
}
