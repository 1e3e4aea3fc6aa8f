/*
 * Describes a native ad unit id whose units load through AdMob. createAdUnit builds a NativeAdUnit
 * bound to one context and id. Its internalLoadAd requests a single ad: the native ad callback
 * stores the ad and calls notifyLoaded, and a load failure calls notifyFailed. isAdLoaded,
 * getAdViewWrapper and destroyAd all read the same nativeAd field, so a view can be built only
 * after a load and before destroyAd.
 */
package com.zenrolio.foundation.advertising.admob.nativead;

import android.content.Context;

import app.logging.LogLevel;
import app.logging.LoggerFactory;
import app.nativeads.NativeAdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenrolio.foundation.advertising.admob.nativead.internal.TemplateNativeAdViewBinder;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.zenrolio.foundation.advertising.provider.content.INativeAdViewWrapper;
import com.zenrolio.foundation.advertising.provider.content.NativeAdUnit;
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A native ad unit id served by AdMob. Each unit loads one native ad with AdLoader and shows it in
 * the template view that matches the placement.
 */
public class AdMobNativeAdConfiguration extends NativeAdConfig {
    public final boolean startMuted;
    public final int adChoicesPlacement;

    public AdMobNativeAdConfiguration(String adUnitId, int expireSeconds, boolean startMuted, int adChoicesPlacement) {
        super(adUnitId, expireSeconds);
        this.startMuted = startMuted;
        this.adChoicesPlacement = adChoicesPlacement;
    }

    /**
     * Mask bits 2, 4 and 8 replace the expiry, the mute flag and the AdChoices placement with
     * their defaults.
     */
    public AdMobNativeAdConfiguration(String adUnitId, int expireSeconds, boolean startMuted, int adChoicesPlacement, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never checked, so adUnitId is always taken as passed; e.g. mask 10 (8|2) gives
        // DEFAULT_EXPIRE_SECONDS, keeps startMuted and sets the placement to 0.
        this(adUnitId, (mask & 2) != 0 ? NativeAdConfig.DEFAULT_EXPIRE_SECONDS : expireSeconds, (mask & 4) != 0 ? false : startMuted, (mask & 8) != 0 ? 0 : adChoicesPlacement);
    }

    @Override
    public NativeAdUnit createAdUnit(Context context) {
        String adUnitId = getAdUnitId();
        return new NativeAdUnit(LoggerFactory.create("AdMobNativeAdUnit", LogLevel.Info)) {
            // Null until a load succeeds and again after destroyAd; isAdLoaded reports exactly
            // this.
            private NativeAd nativeAd;

            @Override
            public String getName() {
                return "AdMob";
            }

            @Override
            public void internalLoadAd() {
                new AdLoader.Builder(context, adUnitId)
                        .forNativeAd(ad -> {
                            nativeAd = ad;
                            notifyLoaded();
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Every load failure is reported as NO_FILL, whatever loadAdError
                                // holds.
                                notifyFailed(AdError.NO_FILL);
                            }
                        })
                        .build()
                        .loadAd(new AdRequest.Builder().build());
            }

            @Override
            public boolean isAdLoaded() {
                return nativeAd != null;
            }

            @Override
            public void destroyAd() {
                // The null check makes destroyAd do nothing when no ad is loaded or it was already
                // destroyed.
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
            }

            @Override
            public INativeAdViewWrapper getAdViewWrapper(NativeAdViewConfig config) {
                // Read once into a local, so the null check and bind work on the same ad.
                NativeAd ad = nativeAd;
                if (ad == null) {
                    return null;
                }
                // A new view is bound on each call; the returned wrapper always hands back this
                // one view.
                NativeAdView view = new TemplateNativeAdViewBinder().bind(context, ad, config);
                return () -> view;
            }
        };
    }
}
