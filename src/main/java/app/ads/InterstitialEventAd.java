/*
 * Listens to one interstitial ad's lifecycle and turns each callback into an event on the owning
 * AdsManager's events flow, carrying the analytics object. Each override first runs the base
 * listener's handling and then emits. Display also runs an optional action before its event.
 */
package app.ads;

import app.nativead.EventAnalytics;

import adsapi.AdDismissedEvent;
import adsapi.AdErrorEvent;
import app.interstitial.InterstitialShownEvent;

import kotlin.jvm.functions.Function0;

import ads.interstitial.InterstitialAdListener;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.provider.content.AdInfo;

public final class InterstitialEventAd extends InterstitialAdListener {
    public final AdsManager adsManager;
    public final EventAnalytics analytics;
    /**
     * May be null; in that case display only emits the shown event.
     */
    public final Function0 onDisplayed;

    public InterstitialEventAd(Function0 backAction, AdsManager adsManager, EventAnalytics eventAnalytics, String str, AdMobInterstitialAdConfiguration adMobInterstitialAdConfiguration) {
        super(str, adMobInterstitialAdConfiguration);
        this.onDisplayed = backAction;
        this.adsManager = adsManager;
        this.analytics = eventAnalytics;
    }

    @Override
    public final void onDismiss(AdInfo adInfo) {
        super.onDismiss(adInfo);
        // tryEmit never suspends. If the flow's single buffer slot is full, the event is dropped,
        // and the false return value is ignored here.
        this.adsManager.events.tryEmit(new AdDismissedEvent(this.analytics));
    }

    @Override
    public final void onDisplay(AdInfo adInfo) {
        super.onDisplay(adInfo);
        Function0 backAction = this.onDisplayed;
        if (backAction != null) {
            // Runs before the shown event is emitted, so observers get the event only after this
            // action has finished.
            backAction.invoke();
        }
        this.adsManager.events.tryEmit(new InterstitialShownEvent(this.analytics));
    }

    @Override
    public final void onError(String str, AdInfo adInfo) {
        super.onError(str, adInfo);
        this.adsManager.events.tryEmit(new AdErrorEvent(this.analytics));
    }
}
