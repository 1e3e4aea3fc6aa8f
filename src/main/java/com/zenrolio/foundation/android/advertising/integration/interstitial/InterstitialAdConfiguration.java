/*
 * Abstract descriptor for one interstitial ad unit. Beside the ad unit ID held by its superclass,
 * it stores a poststitial flag, a frequency cap and an expiry time, both in seconds. Subclasses
 * supply createAdUnit to build the unit for a given activity and execution context.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;

import ads.base.AdUnitDescriptor;

public abstract class InterstitialAdConfiguration extends AdUnitDescriptor {
    public static final int DEFAULT_EXPIRE_SECONDS = 3000;
    public static final int DEFAULT_FREQ_CAP_SECONDS = 60;
    private final int expireSeconds;
    private final boolean isPoststitial;
    /**
     * Read by BaseInterstitialAds.getRemainingFrequencyCapSeconds as the cap length in seconds.
     */
    private final int frequencyCapSeconds;

    public InterstitialAdConfiguration(String adUnitId, boolean isPoststitial, int frequencyCapSeconds, int expireSeconds) {
        super(adUnitId);
        this.isPoststitial = isPoststitial;
        this.frequencyCapSeconds = frequencyCapSeconds;
        this.expireSeconds = expireSeconds;
    }

    public abstract InterstitialAdUnit createAdUnit(Activity activity, IAdExecutionContext executionContext);

    public int getExpireSeconds() {
        return this.expireSeconds;
    }

    public int getFrequencyCapSeconds() {
        return this.frequencyCapSeconds;
    }

    public boolean isPoststitial() {
        return this.isPoststitial;
    }
}
