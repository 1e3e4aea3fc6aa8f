package com.zenrolio.foundation.android.advertising.integration.interstitial;

import androidx.lifecycle.F_2;
import androidx.lifecycle.f_2;

/**
 * Forwards a to resume and d to pause on the owning BaseInterstitialAds, doing nothing while its
 * lifecycleDisabled flag is set.
 */
class BaseInterstitialAds$2 implements f_2 {
    public final BaseInterstitialAds ads;

    public BaseInterstitialAds$2(BaseInterstitialAds baseInterstitialAds) {
        this.ads = baseInterstitialAds;
    }

    @Override
    public final void a(F_2 owner) {
        BaseInterstitialAds baseInterstitialAds = this.ads;
        if (baseInterstitialAds.lifecycleDisabled) {
            return;
        }
        baseInterstitialAds.resume();
    }

    @Override
    public final void d(F_2 owner) {
        BaseInterstitialAds baseInterstitialAds = this.ads;
        if (baseInterstitialAds.lifecycleDisabled) {
            return;
        }
        baseInterstitialAds.pause();
    }
}
