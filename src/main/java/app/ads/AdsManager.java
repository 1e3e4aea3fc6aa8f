package app.ads;

import app.nativead.AdsUnitIdProvider;

import ads.InterstitialAdsController;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.ui.animation.DeferredFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AdsManager implements InterstitialAdsController {
    public AdMobInterstitialAd interstitialAd;
    public final Object adsLazy;
    public final AdsDisplayManager adsDisplayManager;
    public final MutableSharedFlow events;
    public final SharedFlow eventsState;

    public AdsManager(AdsUnitIdProvider adsUnitIdProvider, AdsDisplayManager adsDisplayManager) {
        this.adsDisplayManager = adsDisplayManager;
        int i = 1;
        // The interstitial setup is wrapped in a lazy value, so nothing is built until adsLazy is
        // first read.
        DeferredFactory deferred = new DeferredFactory(i, adsUnitIdProvider, this);
        this.adsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, deferred);
        MutableSharedFlow stream = SharedFlowKt.MutableSharedFlow(0, i, BufferOverflow.SUSPEND);
        this.events = stream;
        // Callers get eventsState as a read-only view. Only code holding the manager can post to
        // events.
        this.eventsState = FlowKt.asSharedFlow(stream);
    }
}
