/*
 * Base class for one provider ad. Callers use the final loadAd and showAd, which forward to
 * internalLoadAd and internalShowAd in the subclass. The subclass reports results through the
 * notify methods, which forward to the dispatcher that AdsDispatcher.loadAd set. While no
 * dispatcher is set, these reports are dropped. Status updates go separately to the status
 * listener, when one is set.
 */
package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;

import app.logging.Logger2;

/**
 * One ad of a provider: it loads and shows itself and reports back through the notify methods,
 * which its dispatcher receives. Status reports go to the status listener, if any.
 */
public abstract class ContentAdUnit {
    public final Logger2 logger;
    /**
     * Set by AdsDispatcher.loadAd before the unit starts loading; null until then.
     */
    AdsDispatcher adsDispatcher;
    private AdStatusListener adStatusListener;

    public ContentAdUnit(Logger2 logger) {
        this.logger = logger;
    }

    public abstract String getName();

    public String getMediatedAdName() {
        return getName();
    }

    /**
     * Does nothing by default, so a subclass that does not override it never reports a load.
     */
    public void internalLoadAd() {
    }

    public abstract void internalShowAd();

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void destroyAd() {
    }

    public final void loadAd() {
        internalLoadAd();
    }

    public final void showAd() {
        internalShowAd();
    }

    public final void setAdStatusListener(AdStatusListener listener) {
        this.adStatusListener = listener;
    }

    public void onStatusUpdate(String name, AdStatus status) {
        // Without a listener, status updates are dropped.
        if (adStatusListener != null) {
            adStatusListener.onStatusUpdate(name, status);
        }
    }

    public void notifyLoaded() {
        // Without a dispatcher, the report is dropped.
        if (adsDispatcher != null) {
            adsDispatcher.onLoad(this);
        }
    }

    public void notifyFailed(AdError error) {
        if (adsDispatcher != null) {
            adsDispatcher.onFail(this, error);
        }
    }

    public void notifyDisplayed() {
        if (adsDispatcher != null) {
            adsDispatcher.onDisplay(this);
        }
    }

    public void notifyDismissed() {
        if (adsDispatcher != null) {
            adsDispatcher.onDismiss(this);
        }
    }
}
