/*
 * Lazy initializer that builds one native ad configuration from the unit ID provider: index 0
 * gives the small unit and any other index the medium one. It returns null when that unit ID is
 * absent, so callers can skip that size.
 */
package app.ads;

import app.nativead.AdsUnitIdProvider;

import app.nativead.NativeAdUnitIds;

import com.zenrolio.foundation.advertising.admob.nativead.AdMobNativeAdConfiguration;

import kotlin.jvm.functions.Function0;

public final class NativeAdConfigFactory implements Function0 {
    // 0 builds the small ad configuration, anything else the medium one
    public final int index;
    public final NativeAdsController owner;

    public NativeAdConfigFactory(NativeAdsController nativeAdsController, AdsUnitIdProvider adsUnitIdProvider, int i) {
        this.index = i;
        this.owner = nativeAdsController;
        this.adsUnitIdProvider = adsUnitIdProvider;
    }

    public final AdsUnitIdProvider adsUnitIdProvider;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The provider is cast to NativeAdUnitIds, so a provider of any other type fails
                // here with ClassCastException.
                String smallAdUnitId = ((NativeAdUnitIds) this.adsUnitIdProvider).smallAdUnitId;
                if (smallAdUnitId != null) {
                    // Both sizes use the same trailing arguments; only the unit ID differs.
                    return new AdMobNativeAdConfiguration(smallAdUnitId, 0, false, 0, 14, null);
                }
                break;
            default:
                String mediumAdUnitId = ((NativeAdUnitIds) this.adsUnitIdProvider).mediumAdUnitId;
                if (mediumAdUnitId != null) {
                    return new AdMobNativeAdConfiguration(mediumAdUnitId, 0, false, 0, 14, null);
                }
                break;
        }
        return null;
    }
}
