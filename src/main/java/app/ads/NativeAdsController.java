/*
 * Manages native ads for screen placements. Two lazily built configurations (small and medium)
 * feed one MultiNativeAds set: start creates it and then starts or resumes it, and stop pauses it.
 * showAd maps a placement to a template size, picks that configuration and asks the matching
 * unit's dispatcher for an ad, reporting failures through a callback. A placement requested before
 * start is remembered and tried at the end of the next start. stop clears that placement and emits
 * a stopped event on events, which is exposed read-only as stateFlow.
 */
package app.ads;

import app.nativead.AdsUnitIdProvider;

import adsapi.NativeAdsStopped;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.nativeads.NativeAdConfig;
import app.nativeads.NativeAdController;
import app.nativeads.NativeAdListener;
import app.timing.UptimeClock;
import app.ui.BaseAdActivity;

import billing2.InAppManagerCompanion;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.AdsDispatcher;
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewType;
import com.zenrolio.foundation.advertising.provider.content.NativeAdsDispatcher;

import ads.providers.WeakExecutionContext;

import java.util.List;
import java.util.Arrays;
import java.util.EnumMap;

import kotlin.NoWhenBranchMatchedException;

import app.blacklist.DeviceBlacklist;

import adcallbacks.ShowAdCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import app.logging.Logger2;

public final class NativeAdsController implements PlacementFactory {
    /**
     * Lazily created empty EnumMap keyed by placement; getConfigsByPlacement returns the same map
     * instance every time.
     */
    public final Object configsByPlacement;
    public MultiNativeAds nativeAds;
    public final Object mediumAdConfig;
    /**
     * Holds at most one placement, so a second showAd before start overwrites the first.
     */
    public AdPlacement pendingPlacement;
    public final MutableSharedFlow events;
    public final Object smallAdConfig;
    public final SharedFlow stateFlow;

    public NativeAdsController(AdsUnitIdProvider adsUnitIdProvider) {
        // Index 0 builds the small configuration and 1 the medium; either may resolve to null when
        // its unit ID is missing.
        NativeAdConfigFactory nativeAdConfigFactory = new NativeAdConfigFactory(this, adsUnitIdProvider, 0);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.smallAdConfig = LazyKt.lazy(lazyMode, nativeAdConfigFactory);
        this.mediumAdConfig = LazyKt.lazy(lazyMode, new NativeAdConfigFactory(this, adsUnitIdProvider, 1));
        this.configsByPlacement = LazyKt.lazy(lazyMode, () -> new EnumMap<>(AdPlacement.class));
        // There is no replay and one buffer slot. The stopped event from stop's tryEmit is dropped
        // when the slot is full, and it is not kept for later subscribers.
        MutableSharedFlow stream = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.events = stream;
        this.stateFlow = FlowKt.asSharedFlow(stream);
    }

    public final EnumMap getConfigsByPlacement() {
        return (EnumMap) ((Lazy) this.configsByPlacement).getValue();
    }

    public final void showAd(AdPlacement adPlacement) {
        NativeAdViewType nativeAdViewType;
        // Before the ads are started, the placement is shown once they start
        if (this.nativeAds == null) {
            this.pendingPlacement = adPlacement;
            return;
        }
        // Only ordinal 1 uses the medium template; every other listed ordinal uses the small one.
        // Any ordinal outside 0 to 7 throws, so a new placement needs a branch here.
        switch (adPlacement.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                nativeAdViewType = NativeAdViewType.TEMPLATE_SMALL;
                break;
            case 1:
                nativeAdViewType = NativeAdViewType.TEMPLATE_MEDIUM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        NativeAdViewType nativeAdViewType2 = nativeAdViewType;
        // For example, ordinal 1 picks TEMPLATE_MEDIUM and so the medium configuration. If that
        // unit ID was missing, the configuration is null and the call returns quietly.
        NativeAdConfig nativeAdConfig = nativeAdViewType2 == NativeAdViewType.TEMPLATE_SMALL ? (NativeAdConfig) ((Lazy) this.smallAdConfig).getValue() : (NativeAdConfig) ((Lazy) this.mediumAdConfig).getValue();
        if (nativeAdConfig == null) {
            return;
        }
        MultiNativeAds multiNativeAds = this.nativeAds;
        if (multiNativeAds != null) {
            // Failures below are reported through this callback's onError rather than thrown; the
            // one exception is an unknown unit ID.
            ShowAdCallback showAdCallback = new ShowAdCallback(1, this, adPlacement);
            // stop sets this flag and start clears it.
            if (multiNativeAds.lifecycleDisabled) {
                showAdCallback.onError("Native ads is stopped.", AdInfo.EmptyInfo);
            } else {
                // Ads are refused when the purchase configuration does not allow them.
                if (!InAppManagerCompanion.getInstance().inHouseConfiguration.isAdsAllowed()) {
                    showAdCallback.onError("Already purchased", AdInfo.EmptyInfo);
                } else {
                    // Holders are keyed by unit ID, and a configuration that was never given to
                    // the set throws here instead of failing quietly.
                    NativeAdController nativeAdController = (NativeAdController) multiNativeAds.adHolders.get(nativeAdConfig.getAdUnitId());
                    if (nativeAdController == null) {
                        throw new RuntimeException("Unknown Ad unit ID!");
                    }
                    NativeAdListener nativeAdListener = new NativeAdListener(showAdCallback, 1);
                    // A null dispatcher means start has not yet created one for this unit, so
                    // nothing is shown and the callback is not called.
                    if (nativeAdController.dispatcher != null) {
                        NativeAdsDispatcher nativeAdsDispatcher = nativeAdController.dispatcher;
                        nativeAdsDispatcher.showAd(nativeAdListener);
                    }
                }
            }
        }
    }

    public final void start(BaseAdActivity baseAdActivity) {
        // Keeps only the configurations whose unit ID exists. With neither, the array is empty and
        // no set is created.
        List configs = ArraysKt.filterNotNull(new NativeAdConfig[]{(NativeAdConfig) ((Lazy) this.smallAdConfig).getValue(), (NativeAdConfig) ((Lazy) this.mediumAdConfig).getValue()});
        NativeAdConfig[] nativeAdConfigArr = (NativeAdConfig[]) configs.toArray(new NativeAdConfig[0]);
        if (nativeAdConfigArr.length != 0 && this.nativeAds == null) {
            // The first call that has configurations creates nativeAds; later calls reuse it.
            this.nativeAds = new MultiNativeAds((NativeAdConfig[]) Arrays.copyOf(nativeAdConfigArr, nativeAdConfigArr.length));
        }
        MultiNativeAds multiNativeAds = this.nativeAds;
        if (multiNativeAds != null) {
            NativeAdConfig[] nativeAdConfigArr2 = (NativeAdConfig[]) Arrays.copyOf(nativeAdConfigArr, nativeAdConfigArr.length);
            // On a blacklisted device no unit is started, but a pending placement is still passed
            // to showAd below.
            if (DeviceBlacklist.isBlacklisted()) {
                multiNativeAds.logger.logWarn("Not starting native ads because device is blacklisted");
            } else if (multiNativeAds.lifecycleDisabled) {
                multiNativeAds.lifecycleDisabled = false;
                multiNativeAds.resume();
            } else {
                for (NativeAdConfig nativeAdConfig : nativeAdConfigArr2) {
                    // Uses the same unit ID lookup as showAd, so an unknown ID throws.
                    NativeAdController nativeAdController = (NativeAdController) multiNativeAds.adHolders.get(nativeAdConfig.getAdUnitId());
                    if (nativeAdController == null) {
                        throw new RuntimeException("Unknown Ad unit ID!");
                    }
                    // First start creates the dispatcher; later starts resume a paused one
                    if (nativeAdController.timestamp == 0) {
                        // Once this non-zero uptime value is stored, later starts skip this branch
                        // for the unit.
                        nativeAdController.timestamp = UptimeClock.uptimeMillis();
                        ShowAdCallback showAdCallback = new ShowAdCallback(15, nativeAdController, baseAdActivity);
                        Logger2 logger = nativeAdController.adTracker;
                        WeakExecutionContext executionContext = nativeAdController.executionContextRef;
                        boolean preload = nativeAdController.enabled;
                        NativeAdsDispatcher nativeAdsDispatcher = new NativeAdsDispatcher(showAdCallback, executionContext, preload, logger);
                        // Expiry and the ready listener are set before start, so the dispatcher
                        // has them from its first load.
                        nativeAdsDispatcher.setExpireSeconds(nativeAdController.configuration.getExpireSeconds());
                        nativeAdsDispatcher.setAdReadyListener(new NativeAdListener(nativeAdController, 2));
                        nativeAdController.dispatcher = nativeAdsDispatcher;
                        nativeAdsDispatcher.start();
                    } else {
                        AdsDispatcher adsDispatcher = nativeAdController.dispatcher;
                        // Only a paused dispatcher is resumed; a running one is left alone.
                        if (adsDispatcher != null && adsDispatcher.isPaused()) {
                            AdsDispatcher adsDispatcher2 = nativeAdController.dispatcher;
                            if (adsDispatcher2 != null) {
                                adsDispatcher2.resume();
                            }
                        }
                    }
                }
            }
        }
        // showAd runs before pendingPlacement is cleared, so the stored placement is tried at most
        // once per start.
        AdPlacement adPlacement = this.pendingPlacement;
        if (adPlacement != null) {
            showAd(adPlacement);
            this.pendingPlacement = null;
        }
    }

    public final void stop() {
        // Dropping the pending placement means a later start shows nothing left over from before
        // stop.
        this.pendingPlacement = null;
        MultiNativeAds multiNativeAds = this.nativeAds;
        if (multiNativeAds != null) {
            // The flag makes showAd report an error, and it makes the next start resume the set
            // instead of starting each unit.
            multiNativeAds.lifecycleDisabled = true;
            multiNativeAds.pause();
        }
        this.events.tryEmit(NativeAdsStopped.INSTANCE);
    }
}
