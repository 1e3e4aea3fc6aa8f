/*
 * Tracks one native ad placement. It exposes the current ad info as a state flow alongside an ad
 * flow built by NativeAdFlowKt, and keeps the controller's per-placement display map in step when
 * the ad is shown, hidden or closed. The controller and dispatchers are cast to
 * NativeAdsController and SessionStateHolder, so other implementations fail with
 * ClassCastException.
 */
package app.nativead;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.ads.NativeAdDisplayInfo;
import app.ads.NativeAdsController;
import app.ads.AdPlacement;
import ads.NativeAdController;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import java.util.Map;

public final class NativeAdSession {

    public final AdPlacement placement;
    public final NativeAdController nativeAdController;

    /**
     * Starts as null, meaning no ad; closeAd resets it to null, and adInfoFlow is a read-only view
     * of it.
     */
    public final MutableStateFlow adInfoState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow adInfoFlow = FlowKt.asStateFlow(adInfoState);
    public final Flow adFlow;

    public NativeAdSession(AdPlacement placement, NativeAdController nativeAdController, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(nativeAdController, "nativeAdController");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.placement = placement;
        this.nativeAdController = nativeAdController;
        // The ad flow is built once here, from this session, the controller and the scope held by
        // the dispatchers.
        this.adFlow = NativeAdFlowKt.buildAdFlow(this, (NativeAdsController) nativeAdController, ((SessionStateHolder) dispatchers).scope);
    }

    public final NativeAdInfo getAdInfo() {
        return (NativeAdInfo) adInfoState.getValue();
    }

    public final Flow getAdInfoFlow() {
        return adInfoFlow;
    }

    public final Flow getAdFlow() {
        return adFlow;
    }

    public final void closeAd() {
        NativeAdsController controller = (NativeAdsController) nativeAdController;
        AdPlacement placement = this.placement;
        // The entry for this placement may be absent or may hold no ad info; in both cases no
        // close callback runs, but the entry is still removed below.
        NativeAdDisplayInfo displayInfo = (NativeAdDisplayInfo) controller.getConfigsByPlacement().get(placement);
        if (displayInfo != null) {
            NativeAdInfo adInfo = displayInfo.adInfo;
            if (adInfo != null) {
                adInfo.onAdClosed();
            }
        }
        controller.getConfigsByPlacement().remove(placement);
        // Clear the current ad atomically.
        MutableStateFlow state;
        Object current;
        do {
            state = this.adInfoState;
            current = state.getValue();
        } while (!state.compareAndSet(current, null));
    }

    public final void setVisible(boolean visible) {
        if (visible) {
            NativeAdsController controller = (NativeAdsController) nativeAdController;
            AdPlacement placement = this.placement;
            NativeAdDisplayInfo displayInfo = (NativeAdDisplayInfo) controller.getConfigsByPlacement().get(placement);
            // Only the first visible call for an entry fires onAdShown: the entry is replaced by
            // one flagged as shown, so later calls skip it.
            if (displayInfo != null && !displayInfo.shown) {
                Map ads = controller.getConfigsByPlacement();
                NativeAdInfo adInfo = displayInfo.adInfo;
                ads.put(placement, new NativeAdDisplayInfo(adInfo, true));
                adInfo.onAdShown();
            }
        } else {
            // Hiding closes the current ad and then asks the controller to show one again for the
            // placement.
            closeAd();
            release();
        }
    }

    /**
     * On the screen's resume, asks for the placement's ad again.
     */
    public final void resume() {
        release();
    }

    public final void release() {
        ((NativeAdsController) nativeAdController).showAd(this.placement);
    }
}
