/*
 * Native ad set built from the given configurations; the array is copied first, so later changes
 * to the caller's array don't reach the base class.
 */
package app.ads;

import app.nativeads.NativeAdConfig;

import com.zenrolio.foundation.android.advertising.integration.nativeads.BaseNativeAds;

import java.util.Arrays;

public final class MultiNativeAds extends BaseNativeAds {
    public MultiNativeAds(NativeAdConfig... nativeAdConfigArr) {
        super(Arrays.copyOf(nativeAdConfigArr, nativeAdConfigArr.length));
    }
}
