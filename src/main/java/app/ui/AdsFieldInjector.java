/*
 * Static setters that write injected dependencies into BaseAdActivity's public fields. Each setter
 * overwrites the field without any check, and a null is stored as given. BaseAdActivity's methods
 * then throw UninitializedPropertyAccessException when they reach a field that is still null. The
 * constructor accepts five javax.inject Providers and does nothing with them.
 */
package app.ui;

import app.ads.AdsServices;
import ads.InterstitialAdsController;
import ads.NativeAdController;
import app.nativead.AdsUnitIdProvider;
import core.UserTierProvider;

public final class AdsFieldInjector {
    public static void setAdsUnitIdProvider(BaseAdActivity baseAdActivity, AdsUnitIdProvider adsUnitIdProvider) {
        baseAdActivity.adsUnitIdProvider = adsUnitIdProvider;
    }

    /**
     * The appOpenAdController field has type AdsServices, so that is the type this setter takes.
     */
    public static void setAppOpenAdController(BaseAdActivity baseAdActivity, AdsServices adsServices) {
        baseAdActivity.appOpenAdController = adsServices;
    }

    public static void setInterstitialAdsController(BaseAdActivity baseAdActivity, InterstitialAdsController interstitialAdsController) {
        baseAdActivity.interstitialAdsController = interstitialAdsController;
    }

    public static void setNativeAdController(BaseAdActivity baseAdActivity, NativeAdController nativeAdController) {
        baseAdActivity.nativeAdController = nativeAdController;
    }

    public static void setUserTierProvider(BaseAdActivity baseAdActivity, UserTierProvider userTierProvider) {
        baseAdActivity.userTierProvider = userTierProvider;
    }

    public AdsFieldInjector(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
    }
}
