package com.zenrolio.foundation.advertising.provider.content;

/**
 * Told what became of a showAd request: the ad was displayed, dismissed, or could not be shown.
 */
public interface OnAdShowListener {
    void onDisplay(AdInfo info);

    void onDismiss(AdInfo info);

    void onError(String message, AdInfo info);
}
