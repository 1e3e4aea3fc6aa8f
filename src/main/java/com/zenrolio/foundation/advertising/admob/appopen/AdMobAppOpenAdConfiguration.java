/*
 * Holds an AdMob app-open ad unit ID along with a frequency cap kept by FrequencyCapConfig, and
 * builds AdMobAppOpenAdUnit instances that report that ID.
 */
package com.zenrolio.foundation.advertising.admob.appopen;

import ads.AppOpenAd2;
import ads.FrequencyCapConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdMobAppOpenAdConfiguration extends FrequencyCapConfig {
    private final String adUnitId;

    public AdMobAppOpenAdConfiguration(String adUnitId) {
        // Passes mask 2, so the 0 cap is ignored and the cap resolves to 60.
        this(adUnitId, 0, 2, null);
    }

    public AppOpenAd2 createAdUnit() {
        // Each call returns a new unit with its own loaded-ad state, reading the ID from this
        // configuration.
        return new AdMobAppOpenAdUnit() {
            @Override
            public String getAdUnitId() {
                return AdMobAppOpenAdConfiguration.this.adUnitId;
            }
        };
    }

    // Default-arguments constructor: mask bit 2 set means the cap was omitted and 60 is used.
    public AdMobAppOpenAdConfiguration(String adUnitId, int frequencyCap, int defaultsMask, DefaultConstructorMarker marker) {
        this(adUnitId, (defaultsMask & 2) != 0 ? 60 : frequencyCap);
    }

    public AdMobAppOpenAdConfiguration(String adUnitId, int frequencyCap) {
        super(frequencyCap);
        this.adUnitId = adUnitId;
    }
}
