/*
 * Base for native ad units: showing an ad only reports it as displayed, subclasses build the view
 * wrapper, and the close and shown callbacks forward status updates.
 */
package com.zenrolio.foundation.advertising.provider.content;

import app.logging.Logger2;

import com.zenrolio.foundation.advertising.mediation.AdStatus;

public abstract class NativeAdUnit extends ContentAdUnit {

    public NativeAdUnit(Logger2 logger) {
        super(logger);
    }

    @Override
    public void internalShowAd() {
        super.notifyDisplayed();
    }

    public abstract INativeAdViewWrapper getAdViewWrapper(NativeAdViewConfig config);

    public void onAdClosed() {
        // Dismissal is notified before the dismissing status update.
        notifyDismissed();
        onStatusUpdate(getName(), AdStatus.dismissing());
    }

    public void onAdShown() {
        onStatusUpdate(getName(), AdStatus.showing());
    }
}
