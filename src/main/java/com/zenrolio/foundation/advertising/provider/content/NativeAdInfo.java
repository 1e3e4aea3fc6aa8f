package com.zenrolio.foundation.advertising.provider.content;

/**
 * Info of a loaded native ad: gives its view and passes shown/closed on to the unit.
 */
public final class NativeAdInfo extends AdInfo {
    public final NativeAdUnit adUnit;

    public NativeAdInfo(NativeAdUnit adUnit) {
        super(adUnit.getName());
        this.adUnit = adUnit;
    }

    public final INativeAdViewWrapper getAdViewWrapper(NativeAdViewConfig config) {
        return adUnit.getAdViewWrapper(config);
    }

    public final void onAdShown() {
        adUnit.onAdShown();
    }

    public final void onAdClosed() {
        adUnit.onAdClosed();
    }
}
