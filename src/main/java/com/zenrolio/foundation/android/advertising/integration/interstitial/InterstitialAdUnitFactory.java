/*
 * Adapts one InterstitialAdHolder to the content ad unit factory and ad-ready listener interfaces.
 * It builds live or static interstitial units from the holder's configuration and execution
 * context, and it forwards load and readiness events back to the holder.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import com.zenrolio.foundation.advertising.provider.content.AdReadyListener;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnit;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnitFactory;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;

import app.ui.BaseAdActivity;

import ads.interstitial.InterstitialStatusListener;

public final class InterstitialAdUnitFactory implements AdReadyListener, ContentAdUnitFactory {
    public final InterstitialAdHolder holder;

    public InterstitialAdUnitFactory(InterstitialAdHolder interstitialAdHolder) {
        this.holder = interstitialAdHolder;
    }

    /**
     * Reads the holder's activity at call time, so that activity must be set before a unit is
     * created; each unit gets a fresh status listener bound to the configuration.
     */
    @Override
    public Object create() {
        BaseAdActivity baseAdActivity = this.holder.activity;
        InterstitialAdConfiguration interstitialAdConfiguration = this.holder.configuration;
        ContentAdUnit unit = interstitialAdConfiguration.createAdUnit(baseAdActivity, this.holder.executionContext);
        unit.setAdStatusListener(new InterstitialStatusListener(interstitialAdConfiguration));
        return unit;
    }

    @Override
    public Object createStatic() {
        return (InterstitialAdUnit) this.holder.configuration.createStaticAdUnit(this.holder.executionContext);
    }

    @Override
    public void onAdLoaded() {
        this.holder.notifyAdLoaded();
    }

    @Override
    public void onAdReady(boolean z) {
        // The ready flag is passed on unchanged; if the holder has no listener set, the event is
        // dropped.
        AdReadyListener adReadyListener = this.holder.adReadyListener;
        if (adReadyListener != null) {
            adReadyListener.onAdReady(z);
        }
    }
}
