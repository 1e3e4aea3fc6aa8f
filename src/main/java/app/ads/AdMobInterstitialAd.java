/*
 * Interstitial ad type that hands its configuration straight to the shared base class and adds no
 * behaviour of its own.
 */
package app.ads;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;

public final class AdMobInterstitialAd extends BaseInterstitialAds {
    public AdMobInterstitialAd(AdMobInterstitialAdConfiguration adMobInterstitialAdConfiguration) {
        super(adMobInterstitialAdConfiguration);
    }
}
