/*
 * Shows interstitial ads for a placement and publishes their lifecycle events. The configuration
 * is built lazily from the interstitial unit ID on first use. showInterstitial looks up the ad's
 * holder for that configuration and hands a listener to the holder's dispatcher. That listener
 * reports display, dismissal and errors back through events, which observers read through the
 * read-only eventsState view.
 */
package app.ads;

import app.nativead.AdsUnitIdProvider;

import ads.InterstitialAdsController;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.nativead.Placement;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;
import kotlin.LazyThreadSafetyMode;

public final class AdsManager implements InterstitialAdsController {
    /**
     * Nothing in this class assigns it, so showInterstitial returns early until some other code
     * sets it.
     */
    public AdMobInterstitialAd interstitialAd;
    public final Object adsLazy;
    public final AdsDisplayManager adsDisplayManager;
    public final MutableSharedFlow events;
    public final SharedFlow eventsState;

    public AdsManager(AdsUnitIdProvider adsUnitIdProvider, AdsDisplayManager adsDisplayManager) {
        this.adsDisplayManager = adsDisplayManager;
        int i = 1;
        // LazyThreadSafetyMode.NONE adds no locking, so a first access from several threads at
        // once is not guarded.
        this.adsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new AdMobInterstitialAdConfiguration((String) adsUnitIdProvider.interstitialUnitIdLazy.getValue(), false, 20));
        // There is no replay and one extra buffer slot. An event emitted with no subscriber is
        // lost. With a subscriber, one event can wait in the slot, and tryEmit returns false while
        // that slot is still full.
        MutableSharedFlow stream = SharedFlowKt.MutableSharedFlow(0, i, BufferOverflow.SUSPEND);
        this.events = stream;
        this.eventsState = FlowKt.asSharedFlow(stream);
    }

    @Override
    public final void showInterstitial(Placement placement) {
        // No interstitial exists before the ads start or after the purchase cleared it.
        AdMobInterstitialAd ads = this.interstitialAd;
        if (ads == null) {
            return;
        }
        AdMobInterstitialAdConfiguration configuration = (AdMobInterstitialAdConfiguration) ((Lazy) this.adsLazy).getValue();
        // The holder is chosen by this configuration, and its dispatcher may be null, in which
        // case nothing is shown.
        InterstitialAdsDispatcher dispatcher = ads.getAdHolder(configuration).dispatcher;
        if (dispatcher != null) {
            // The null first argument gives the listener no extra action on display, and the
            // placement's toString value becomes its string argument.
            dispatcher.showAd(new InterstitialEventAd(null, this, placement, placement.toString(), configuration));
        }
    }
}
