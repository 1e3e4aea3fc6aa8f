package com.zenrolio.foundation.advertising.provider.content;

/**
 * Told when a dispatcher's ad unit has loaded, and whether an ad is ready to show.
 */
public interface AdReadyListener {
    void onAdLoaded();

    void onAdReady(boolean ready);
}
