package adcallbacks;

import android.app.Activity;

import app.ads.AdPlacement;
import app.ads.NativeAdDisplayInfo;
import app.ads.NativeAdsController;
import app.nativeads.NativeAdController;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.ContentAdUnitFactory;
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;
import com.zenrolio.foundation.advertising.provider.content.NativeAdUnit;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;

/**
 * Two roles, picked by kind. Kind 1 hears how a native ad request for one placement of the
 * NativeAdsController ended: a displayed ad is stored for the placement, and the placement is
 * posted so its session picks it up. Kind 15 creates the native ad units of one
 * NativeAdController for an activity.
 */
public final class ShowAdCallback implements OnAdShowListener, ContentAdUnitFactory<NativeAdUnit> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ShowAdCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onDisplay(AdInfo info) {
        NativeAdsController controller = (NativeAdsController) this.target;
        AdPlacement placement = (AdPlacement) this.argument;
        if (info instanceof NativeAdInfo) {
            controller.getConfigsByPlacement().put(placement, new NativeAdDisplayInfo((NativeAdInfo) info, false));
        }
        controller.events.tryEmit(placement);
    }

    @Override
    public final void onDismiss(AdInfo info) {
        NativeAdsController controller = (NativeAdsController) this.target;
        AdPlacement placement = (AdPlacement) this.argument;
        controller.getConfigsByPlacement().remove(placement);
        controller.events.tryEmit(placement);
    }

    @Override
    public final void onError(String message, AdInfo info) {
        NativeAdsController controller = (NativeAdsController) this.target;
        controller.events.tryEmit((AdPlacement) this.argument);
    }

    @Override
    public final NativeAdUnit create() {
        NativeAdController controller = (NativeAdController) this.target;
        return controller.configuration.createAdUnit((Activity) this.argument);
    }

    @Override
    public final NativeAdUnit createStatic() {
        return null;
    }
}
