/*
 * Keeps at most one ad unit at a time: loadAd creates it from the factory, and the unit reports
 * back through ContentAdUnit's notify methods into onLoad, onFail, onDisplay and onDismiss. The
 * dispatcher starts paused, so nothing loads until start or resume is called. A failed unit is
 * destroyed and a retry is scheduled 30 s later. A dismissed unit is destroyed and its successor
 * is requested at once. The listener of a show request is kept until the ad is dismissed or fails.
 */
package com.zenrolio.foundation.advertising.provider.content;

import analytics.AnalyticsHub;
import analytics.AnalyticsTracker;

import app.execution.ExecutionContext;
import app.logging.Logger2;

import tasks2.ActionTask;

/**
 * Keeps one ad unit of its factory loaded and shows it on request. A failed load is retried after
 * a delay; after an ad was shown (dismissed) the next one is loaded. While paused nothing loads.
 */
public abstract class AdsDispatcher<T extends ContentAdUnit, F extends ContentAdUnitFactory<T>> {
    /**
     * 30,000 ms, so a failed load is retried 30 s later.
     */
    private static final int RETRY_DELAY_MILLIS = 30000;

    protected final F adUnitFactory;
    protected final ExecutionContext executionContext;
    protected final boolean useStaticUnits;
    protected final Logger2 logger;
    protected final AnalyticsTracker usageLogger;
    /**
     * Non-null from loadAd until the unit fails or is dismissed; loaded tells whether it has
     * finished loading.
     */
    protected T currentAdUnit;
    protected boolean loaded;
    private boolean paused = true;
    private OnAdShowListener showListener;
    private AdReadyListener adReadyListener;
    private int expireSeconds;
    /**
     * A single fixed task instance, so pause can cancel exactly the retry that was scheduled.
     */
    private final ActionTask retryTask = new ActionTask() {
        @Override
        public void Invoke() {
            loadAd();
        }
    };

    public AdsDispatcher(F adUnitFactory, ExecutionContext executionContext, boolean useStaticUnits, Logger2 logger) {
        this.adUnitFactory = adUnitFactory;
        this.executionContext = executionContext;
        this.useStaticUnits = useStaticUnits;
        this.logger = logger;
        this.usageLogger = AnalyticsHub.getInstance().getUsageLogger();
    }

    public void setAdReadyListener(AdReadyListener listener) {
        this.adReadyListener = listener;
    }

    public void setExpireSeconds(int expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isAdLoaded() {
        return loaded && currentAdUnit != null;
    }

    public void start() {
        resume();
    }

    public void pause() {
        paused = true;
        // Cancels a pending retry so nothing starts while paused; a unit that is already loading
        // is left alone.
        executionContext.cancelAction(retryTask);
    }

    public void resume() {
        paused = false;
        loadAd();
    }

    public void loadAd() {
        // Exits while paused or while a unit exists, so repeated calls from resume, retry and
        // dismiss never create a second unit.
        if (paused || currentAdUnit != null) {
            return;
        }
        T unit = useStaticUnits ? adUnitFactory.createStatic() : adUnitFactory.create();
        // When the factory returns null, nothing loads and no retry is scheduled, because only
        // onFail schedules one.
        if (unit == null) {
            return;
        }
        // Links the unit back before it loads, so notify calls made during loading already reach
        // this dispatcher.
        unit.adsDispatcher = this;
        currentAdUnit = unit;
        loaded = false;
        unit.loadAd();
    }

    public void showAd(OnAdShowListener listener) {
        T unit = currentAdUnit;
        if (unit == null || !loaded) {
            // The request ends at once with EmptyInfo, and this listener is not kept.
            listener.onError("No ad loaded", AdInfo.EmptyInfo);
            return;
        }
        // Kept so that the unit's later display, dismiss or failure reports reach this requester.
        showListener = listener;
        unit.showAd();
    }

    public AdInfo createAdInfoFromAdUnit(T adUnit) {
        return new AdInfo(adUnit.getName());
    }

    public void onLoad(T adUnit) {
        loaded = true;
        if (adReadyListener != null) {
            // The ready listener hears both that loading finished and that an ad is ready to show.
            adReadyListener.onAdLoaded();
            adReadyListener.onAdReady(true);
        }
    }

    public void onFail(T adUnit, AdError error) {
        // Reports from a unit that is no longer current are ignored.
        if (adUnit != currentAdUnit) {
            return;
        }
        adUnit.destroyAd();
        currentAdUnit = null;
        loaded = false;
        if (showListener != null) {
            // A failure during a show request ends it, with the AdError's name as the message, for
            // example "NO_FILL".
            showListener.onError(error.name(), createAdInfoFromAdUnit(adUnit));
            showListener = null;
        }
        if (adReadyListener != null) {
            adReadyListener.onAdReady(false);
        }
        // Retries only while not paused; resume calls loadAd directly in any case.
        if (!paused) {
            executionContext.scheduleOnUiThreadWithDelay(retryTask, RETRY_DELAY_MILLIS);
        }
    }

    public void onDisplay(T adUnit) {
        if (showListener != null) {
            showListener.onDisplay(createAdInfoFromAdUnit(adUnit));
        }
    }

    public void onDismiss(T adUnit) {
        OnAdShowListener listener = showListener;
        // Cleared before the call, so this show request gets onDismiss at most once.
        showListener = null;
        if (listener != null) {
            listener.onDismiss(createAdInfoFromAdUnit(adUnit));
        }
        // Only the current unit is destroyed, and loadAd requests the next one without delay
        // unless the dispatcher is paused.
        if (adUnit == currentAdUnit) {
            adUnit.destroyAd();
            currentAdUnit = null;
            loaded = false;
            loadAd();
        }
    }
}
