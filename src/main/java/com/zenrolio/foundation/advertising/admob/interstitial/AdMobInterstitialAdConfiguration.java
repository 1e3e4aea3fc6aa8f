/*
 * Configures an AdMob interstitial and creates its ad unit. The two int settings go unchanged to
 * InterstitialAdConfiguration, and 60 and 3000 are used when they are left out. createAdUnit
 * returns an AdMobInterstitialAdUnit that reads its ad unit id back from this configuration.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;

public class AdMobInterstitialAdConfiguration extends InterstitialAdConfiguration {

    // Each set bit of mask replaces the matching argument with its default value.
    public AdMobInterstitialAdConfiguration(String adUnitId, boolean poststitial, int i, int i2, int mask, DefaultConstructorMarker marker) {
        // Bit 4 sets the first int to 60 and bit 8 sets the second to 3000. Mask 12, used by the
        // two-argument constructor, sets both.
        this(adUnitId, poststitial, (mask & 4) != 0 ? 60 : i, (mask & 8) != 0 ? 3000 : i2);
    }

    public AdMobInterstitialAdConfiguration(String adUnitId, boolean poststitial, int i, int i2) {
        super(adUnitId, poststitial, i, i2);
    }

    public AdMobInterstitialAdConfiguration(String adUnitId, boolean poststitial, int i) {
        this(adUnitId, poststitial, i, 0, 8, null);
    }

    public AdMobInterstitialAdConfiguration(String adUnitId, boolean poststitial) {
        this(adUnitId, poststitial, 0, 0, 12, null);
    }

    @Override
    public InterstitialAdUnit createAdUnit(Activity activity, IAdExecutionContext adExecutionContext) {
        // A new unit is built on each call, and the anonymous subclass supplies the abstract
        // getAdUnitId.
        return new AdMobInterstitialAdUnit(activity, adExecutionContext, isPoststitial()) {
            @Override
            public String getAdUnitId() {
                String adUnitId = AdMobInterstitialAdConfiguration.this.getAdUnitId();
                return adUnitId;
            }
        };
    }
}
