package app.ads;

import adconfig.AdsUnitIdProvider;

import adsapi.InterstitialAdsController;

import concurrency.FragmentExtensions;

import app.flow3.EventStream;
import app.flow3.MutableEventStream;
import app.flow3.MutableEventStreamFactory;
import app.ui.animation.DeferredFactory;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;

public final class AdsManager implements InterstitialAdsController {
    public AdMobInterstitialAd interstitialAd;
    public final Object adsLazy;
    public final AdsDisplayManager adsDisplayManager;
    public final MutableEventStream events;
    public final EventStream eventsState;

    public AdsManager(AdsUnitIdProvider adsUnitIdProvider, AdsDisplayManager adsDisplayManager) {
        this.adsDisplayManager = adsDisplayManager;
        int i = 1;
        // The interstitial setup is wrapped in a lazy value, so nothing is built until adsLazy is
        // first read.
        DeferredFactory deferred = new DeferredFactory(i, adsUnitIdProvider, this);
        this.adsLazy = LazyFactory.create(LazyMode.NONE, deferred);
        MutableEventStream stream = MutableEventStreamFactory.create(0, i, null, 5);
        this.events = stream;
        // Callers get eventsState as a read-only view. Only code holding the manager can post to
        // events.
        this.eventsState = FragmentExtensions.asReadOnlyShared(stream);
    }
}
