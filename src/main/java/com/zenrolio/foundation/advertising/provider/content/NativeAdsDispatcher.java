/*
 * Dispatches native ads and holds a pending show request. showAd remembers the listener, so if an
 * ad finishes loading while one is stored, onLoad shows it immediately. The stored listener is
 * cleared after that show, on display, or by resetAdShowListener.
 */
package com.zenrolio.foundation.advertising.provider.content;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import app.execution.ExecutionContext;

public class NativeAdsDispatcher extends AdsDispatcher<NativeAdUnit, ContentAdUnitFactory<NativeAdUnit>> {

    /**
     * Listener of a show request not yet fulfilled; null means nothing is waiting.
     */
    private OnAdShowListener adShowListener;

    public NativeAdsDispatcher(ContentAdUnitFactory<NativeAdUnit> adUnitFactory, ExecutionContext adUnitExecutionContext) {
        this(adUnitFactory, adUnitExecutionContext, false, LoggerFactory.create("NativeAdsDispatcher", LogLevel.Info));
    }

    public void resetAdShowListener() {
        adShowListener = null;
    }

    @Override
    public void showAd(OnAdShowListener listener) {
        // Stored before the base call so a later onLoad can retry the show if no ad is ready yet.
        adShowListener = listener;
        super.showAd(listener);
    }

    @Override
    public AdInfo createAdInfoFromAdUnit(NativeAdUnit adUnit) {
        return new NativeAdInfo(adUnit);
    }

    @Override
    public void onDisplay(NativeAdUnit adUnit) {
        super.onDisplay(adUnit);
        adShowListener = null;
    }

    @Override
    public void onLoad(NativeAdUnit adUnit) {
        super.onLoad(adUnit);

        // if we are requested to show ad - we do it here
        if (adShowListener != null) {
            // showAd stores the listener again, so it is cleared afterwards to keep a later load
            // from showing a second ad.
            showAd(adShowListener);
            adShowListener = null;
        }
    }

    public NativeAdsDispatcher(ContentAdUnitFactory<NativeAdUnit> adUnitFactory, ExecutionContext adUnitExecutionContext, boolean flag, Logger2 logger) {
        super(adUnitFactory, adUnitExecutionContext, flag, logger);
    }
}
