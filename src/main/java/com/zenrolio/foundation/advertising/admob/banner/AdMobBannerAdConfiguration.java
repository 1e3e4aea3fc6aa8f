/*
 * Holds the settings for an AdMob banner (ad unit id, auto-refresh flag, collapsible placement and
 * refresh interval in seconds) and serves as the BannerAdProvider that sizes and builds banner
 * views from them. getAdHeight and AdMobBannerAdView compute the same anchored adaptive size from
 * a pixel width, so the height reserved matches the banner created later. createBannerAdView
 * passes every setting to a new AdMobBannerAdView and converts the interval to milliseconds.
 */
package com.zenrolio.foundation.advertising.admob.banner;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.time.DurationUnit;

import kotlin.time.DurationKt;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.AdSize;

import ads.banner.BannerAdProvider;
import ads.banner.BannerAdView;

import dimensions.DimensionUtils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.math.MathKt;

public class AdMobBannerAdConfiguration implements BannerAdProvider {

    private final String adUnitId;
    private final long adRefreshIntervalSeconds;
    private final boolean autoRefresh;
    private final CollapsiblePlacement collapsiblePlacement;

    // Each set bit of mask replaces the matching argument with its default value.
    public AdMobBannerAdConfiguration(String adUnitId, boolean autoRefresh, CollapsiblePlacement collapsiblePlacement, long adRefreshIntervalSeconds, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4 and 8 stand for autoRefresh, collapsiblePlacement and the interval. For
        // example, mask 12 keeps autoRefresh and sets NONE and 30 seconds.
        this(adUnitId, (mask & 2) != 0 ? true : autoRefresh, (mask & 4) != 0 ? CollapsiblePlacement.NONE : collapsiblePlacement, (mask & 8) != 0 ? 30L : adRefreshIntervalSeconds);
    }

    public AdMobBannerAdConfiguration(String adUnitId, boolean autoRefresh, CollapsiblePlacement collapsiblePlacement, long adRefreshIntervalSeconds) {
        this.adUnitId = adUnitId;
        this.autoRefresh = autoRefresh;
        this.collapsiblePlacement = collapsiblePlacement;
        this.adRefreshIntervalSeconds = adRefreshIntervalSeconds;
    }

    public AdMobBannerAdConfiguration(String adUnitId, boolean autoRefresh, CollapsiblePlacement collapsiblePlacement) {
        this(adUnitId, autoRefresh, collapsiblePlacement, 30L);
    }

    public AdMobBannerAdConfiguration(String adUnitId, boolean autoRefresh) {
        // Mask 12 defaults the placement to NONE and the interval to 30 seconds, so the null and 0
        // passed here are ignored.
        this(adUnitId, autoRefresh, null, 0L, 12, null);
    }

    public AdMobBannerAdConfiguration(String adUnitId) {
        // Mask 14 also sets bit 2, so this constructor ends up with autoRefresh true even though
        // false is passed.
        this(adUnitId, false, null, 0L, 14, null);
    }

    @Override
    public int getAdHeight(Context context, int widthPx) {
        // The pixel width is divided by the system display density and rounded to whole dp before
        // the SDK is asked for the size. For example, 1080 px at density 2.75 gives 392.7, which
        // rounds to 393.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, MathKt.roundToInt(widthPx / Resources.getSystem().getDisplayMetrics().density));
        return DimensionUtils.clampHeight(currentOrientationAnchoredAdaptiveBannerAdSize.getHeight(), 1);
    }

    @Override
    public String getId() {
        return this.adUnitId;
    }

    @Override
    public long getAdRefreshIntervalSeconds() {
        return this.adRefreshIntervalSeconds;
    }

    @Override
    public BannerAdView createBannerAdView(Activity activity, Context context, int widthPx) {
        // The interval is handed over in milliseconds, so the default 30 seconds becomes 30000.
        return new AdMobBannerAdView(context, this.adUnitId, this.autoRefresh, widthPx, this.collapsiblePlacement, getAdRefreshIntervalSeconds() * 1000L, null);
    }

    /**
     * AdMobBannerAdView sends the value string of the chosen placement as the collapsible network
     * extra, and NONE means no collapsible request is made.
     */
    public enum CollapsiblePlacement {
        NONE("none"),
        TOP("top"),
        BOTTOM("bottom");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String value;

        CollapsiblePlacement(String value) {
            this.value = value;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
