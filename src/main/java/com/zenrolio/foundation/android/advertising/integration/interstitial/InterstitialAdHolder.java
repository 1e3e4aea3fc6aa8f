/*
 * Per-ad-unit load state that BaseInterstitialAds builds for each configuration. On top of the
 * load controller base it holds the configuration, a weak execution context on the shared
 * scheduler, the current dispatcher, the activity used when units are created, and a load
 * timestamp.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;

import app.ui.BaseAdActivity;

import ads.base.AdLoadController;

import app.logging.Logger2;

import ads.providers.WeakExecutionContext;

import platform.MainThreadScheduler;

public final class InterstitialAdHolder extends AdLoadController {
    public final WeakExecutionContext executionContext;
    public final InterstitialAdConfiguration configuration;
    public InterstitialAdsDispatcher dispatcher;
    public boolean excluded;
    public BaseAdActivity activity;
    public long loadTimestamp;

    public InterstitialAdHolder(InterstitialAdConfiguration interstitialAdConfiguration, MainThreadScheduler mainThreadScheduler, Logger2 logger2) {
        super(interstitialAdConfiguration, mainThreadScheduler, logger2);
        // Holders start excluded, so BaseInterstitialAds.pause and resume skip them until this
        // flag is cleared.
        this.excluded = true;
        this.configuration = interstitialAdConfiguration;
        this.executionContext = new WeakExecutionContext(mainThreadScheduler);
    }
}
