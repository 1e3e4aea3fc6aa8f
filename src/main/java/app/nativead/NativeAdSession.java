package app.nativead;

import Z9.E_2;

import kotlin.jvm.internal.Intrinsics;

import app.flow3.G_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.flow3.n0_2;
import kotlinx.coroutines.flow.StateFlow;

import app.ads.NativeAdDisplayInfo;
import app.ads.NativeAdsController;
import adcore.AdPlacement;
import adcore.NativeAdController;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import java.util.Map;

/**
 * Exposes the native ad for one placement. adInfoState holds the current NativeAdInfo, and
 * adInfoFlow is a view of that same state.
 */
public final class NativeAdSession {

    public final AdPlacement placement;
    public final NativeAdController nativeAdController;

    /**
     * Starts as null, so getAdInfo returns null until an ad is stored.
     */
    public final MutableStateFlow adInfoState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow adInfoFlow = E_2.f(adInfoState);
    public final ca.j_2 adFlow;

    public NativeAdSession(AdPlacement placement, NativeAdController nativeAdController, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(nativeAdController, "nativeAdController");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.placement = placement;
        this.nativeAdController = nativeAdController;
        // adFlow is built from the controller's stateFlow and bound to the scope of the given
        // dispatchers. Both casts fail unless the controller is a NativeAdsController and the
        // dispatchers are a SessionStateHolder.
        this.adFlow = E_2.G(
                new app.flow3.E_2(new AdFlowCombiner(new n0_2(new AdInfoMapper(new G_2(new AdInfoProducer(this, null), ((NativeAdsController) nativeAdController).stateFlow), this), new AdFlowProducer(this, null)), this), new AdFlowAction(this, null, 0)),
                ((SessionStateHolder) dispatchers).scope
        );
    }

    public final NativeAdInfo getAdInfo() {
        return (NativeAdInfo) adInfoState.getValue();
    }

    public final ca.j_2 getAdInfoFlow() {
        return adInfoFlow;
    }

    public final ca.j_2 getAdFlow() {
        return adFlow;
    }

    /**
     * Notifies the displayed ad that it was closed, then removes the placement's entry even when
     * it held no ad.
     */
    public final void closeAd() {
        NativeAdsController controller = (NativeAdsController) nativeAdController;
        AdPlacement placement = this.placement;
        NativeAdDisplayInfo displayInfo = (NativeAdDisplayInfo) controller.getAds().get(placement);
        if (displayInfo != null) {
            NativeAdInfo adInfo = displayInfo.adInfo;
            if (adInfo != null) {
                adInfo.onAdClosed();
            }
        }
        controller.getAds().remove(placement);
        // Clear the current ad atomically.
        MutableStateFlow state;
        Object current;
        // Retries if another thread changes the value between the read and the swap.
        do {
            state = this.adInfoState;
            current = state.getValue();
        } while (!state.i(current, null));
    }

    /**
     * Reports onAdShown at most once per display entry, because the entry is marked shown first.
     * Hiding closes the ad and then requests a fresh one.
     */
    public final void setVisible(boolean visible) {
        if (visible) {
            NativeAdsController controller = (NativeAdsController) nativeAdController;
            AdPlacement placement = this.placement;
            NativeAdDisplayInfo displayInfo = (NativeAdDisplayInfo) controller.getAds().get(placement);
            if (displayInfo != null && !displayInfo.isShown) {
                Map ads = controller.getAds();
                NativeAdInfo adInfo = displayInfo.adInfo;
                // Replaces the entry instead of changing it, storing isShown as true.
                ads.put(placement, new NativeAdDisplayInfo(adInfo, true));
                adInfo.onAdShown();
            }
        } else {
            closeAd();
            release();
        }
    }

    /**
     * Requests a new ad for this session's placement.
     */
    public final void release() {
        ((NativeAdsController) nativeAdController).requestAd(this.placement);
    }
}
