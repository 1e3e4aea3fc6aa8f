package core;

import com.zenrolio.foundation.advertising.provider.content.AdReadyListener;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;

/**
 * Ad-ready listener that BaseInterstitialAds gives each interstitial holder (kind 8). Like the
 * native ads' listener (app.nativeads.NativeAdListener kind 0) it only checks that its target is
 * set: the holder itself keeps the loaded ad until it is shown.
 */
public final class LambdaGroup implements AdReadyListener {
    public final BaseInterstitialAds ads;
    public final InterstitialAdConfiguration configuration;
    public final int kind;
    public final boolean flag;

    public LambdaGroup(BaseInterstitialAds ads, InterstitialAdConfiguration configuration, int kind, boolean flag) {
        this.ads = ads;
        this.configuration = configuration;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onAdLoaded() {
        this.ads.getClass();
    }

    @Override
    public final void onAdReady(boolean ready) {
        this.ads.getClass();
    }
}
