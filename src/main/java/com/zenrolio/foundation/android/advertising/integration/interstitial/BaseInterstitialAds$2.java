/*
 * The BaseInterstitialAds constructor registers this observer with the application's lifecycle
 * registrar. On start it resumes that instance's non-excluded ad dispatchers, and on stop it
 * pauses them. While lifecycleDisabled is set it does nothing.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

class BaseInterstitialAds$2 implements DefaultLifecycleObserver {
    public final BaseInterstitialAds ads;

    public BaseInterstitialAds$2(BaseInterstitialAds baseInterstitialAds) {
        this.ads = baseInterstitialAds;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        BaseInterstitialAds baseInterstitialAds = this.ads;
        if (baseInterstitialAds.lifecycleDisabled) {
            return;
        }
        baseInterstitialAds.resume();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        BaseInterstitialAds baseInterstitialAds = this.ads;
        if (baseInterstitialAds.lifecycleDisabled) {
            return;
        }
        baseInterstitialAds.pause();
    }
}
