package com.zenrolio.foundation.advertising.provider.content;

/**
 * How a native ad view is built: its template, the ad unit id, whether a "remove ads" link goes
 * with it, and the primary color for its button.
 */
public final class NativeAdViewConfig {
    private final NativeAdViewType viewType;
    private final String unitId;
    private final boolean withRemoveAds;
    private final int primaryColor;

    public NativeAdViewConfig(NativeAdViewType viewType, String unitId, boolean withRemoveAds, int primaryColor) {
        this.viewType = viewType;
        this.unitId = unitId;
        this.withRemoveAds = withRemoveAds;
        this.primaryColor = primaryColor;
    }

    public NativeAdViewType getViewType() {
        return viewType;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean getWithRemoveAds() {
        return withRemoveAds;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }
}
