/*
 * Keeps one InterstitialAdHolder per configured ad unit, keyed by ad unit ID, and ties their
 * dispatchers to the application lifecycle through an observer registered at construction.
 * Frequency capping compares per-unit last-shown times, in elapsed-realtime milliseconds, with
 * each configuration's cap in seconds. The ActivityCloser created here reads currentAd and sets
 * manuallyClosed, so those fields are the state the two objects share.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import core.LambdaGroup;

import android.os.Handler;
import android.os.SystemClock;

import com.zenrolio.foundation.advertising.provider.content.AdsDispatcher;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.util.HashMap;
import java.util.Map;

import ads.Ad;

import app.debug.menu.DebugMenu;

import platform.MainThreadScheduler;
import scheduling.PreferencesProvider;

public abstract class BaseInterstitialAds {
    public static final Logger2 logger = LoggerFactory.create("BaseInterstitialAds", LogLevel.Info);
    /**
     * Filled only in the constructor, so getAdHolder throws for any ad unit ID that was not passed
     * in there.
     */
    public final HashMap<String, InterstitialAdHolder> adHolders;
    public final ActivityCloser activityCloser;
    public Ad currentAd;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so construction needs a
     * thread that has one.
     */
    public final Handler handler;
    public boolean lifecycleDisabled;
    public boolean manuallyClosed;
    /**
     * Values are SystemClock.elapsedRealtime readings in milliseconds, keyed by ad unit ID, as
     * getRemainingFrequencyCapSeconds expects.
     */
    public final HashMap<String, Long> lastShownTimes;
    public final PreferencesProvider loadCoordinator;

    static {
        DebugMenu.addKeyedItem(DebugMenu.adsCategory, "Disable frequency cap for Interstitial", "DEBUG_MENU_DISABLE_FREQ_CAP_INTER", null, 20);
    }

    public BaseInterstitialAds(InterstitialAdConfiguration... configurations) {
        this.manuallyClosed = false;
        this.lastShownTimes = new HashMap<>();
        this.loadCoordinator = new PreferencesProvider();
        this.handler = new Handler();
        this.activityCloser = new ActivityCloser(this);
        // Zero configurations throw before any holder is built or any lifecycle observer is
        // registered.
        if (configurations.length == 0) {
            throw new RuntimeException("No interstitial configurations were provided!");
        }
        this.adHolders = new HashMap<>();
        // One scheduler is shared by every holder built below.
        MainThreadScheduler scheduler = new MainThreadScheduler();
        for (InterstitialAdConfiguration configuration : configurations) {
            InterstitialAdHolder adHolder = new InterstitialAdHolder(configuration, scheduler, logger);
            adHolder.adReadyListener = new LambdaGroup(this, configuration, 8, false);
            // Two configurations with the same ad unit ID leave only the later holder in the map.
            this.adHolders.put(configuration.getAdUnitId(), adHolder);
        }
        ApplicationDelegateBase.getInstance().lifecycleRegistrar.addObserver(new BaseInterstitialAds$2(this));
    }

    /**
     * Returns the seconds left on the unit's cap. It returns 0 if the unit was never shown or if
     * the clock reads earlier than the stored time, and the result goes negative once the cap has
     * passed. Example: with a cap of 60 and a last showing 45,900 ms ago, 45 whole seconds have
     * elapsed, leaving 15.
     */
    public final long getRemainingFrequencyCapSeconds(InterstitialAdConfiguration interstitialAdConfiguration) {
        Long lastShown = this.lastShownTimes.get(interstitialAdConfiguration.getAdUnitId());
        if (lastShown == null) {
            return 0L;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime < lastShown.longValue()) {
            logger.logWarn("Detected system time reset or incorrect interstitial/poststitial display ad timestamp.");
            return 0L;
        }
        // Integer division truncates, so a partial second is not counted as elapsed.
        long elapsedSeconds = (elapsedRealtime - lastShown.longValue()) / 1000;
        return interstitialAdConfiguration.getFrequencyCapSeconds() - elapsedSeconds;
    }

    public final void pause() {
        for (Map.Entry<String, InterstitialAdHolder> entry : this.adHolders.entrySet()) {
            InterstitialAdHolder value = entry.getValue();
            // Excluded holders and holders without a dispatcher are skipped; resume below applies
            // the same filter.
            if (!value.excluded) {
                AdsDispatcher controllerDispatcher = value.dispatcher;
                if (controllerDispatcher != null) {
                    controllerDispatcher.pause();
                }
            }
        }
    }

    public final void resume() {
        for (Map.Entry<String, InterstitialAdHolder> entry : this.adHolders.entrySet()) {
            InterstitialAdHolder value = entry.getValue();
            if (!value.excluded) {
                InterstitialAdsDispatcher controllerDispatcher = value.dispatcher;
                if (controllerDispatcher != null) {
                    controllerDispatcher.resume();
                }
            }
        }
    }

    public final InterstitialAdHolder getAdHolder(InterstitialAdConfiguration interstitialAdConfiguration) {
        String adUnitId = interstitialAdConfiguration.getAdUnitId();
        InterstitialAdHolder adHolder = this.adHolders.get(adUnitId);
        if (adHolder != null) {
            return adHolder;
        }
        throw new RuntimeException("Unknown Ad unit ID!");
    }
}
