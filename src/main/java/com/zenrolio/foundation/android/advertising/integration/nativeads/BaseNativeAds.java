/*
 * Keeps one NativeAdController per native ad configuration, keyed by ad unit ID, and pauses or
 * resumes their dispatchers with the application lifecycle through an observer registered in the
 * constructor. Setting lifecycleDisabled stops that observer from acting. All controllers share
 * one main-thread scheduler and the logger given at construction.
 */
package com.zenrolio.foundation.android.advertising.integration.nativeads;

import app.logging.Logger2;
import app.logging.LoggerFactory;
import app.logging.LogLevel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.zenrolio.foundation.advertising.provider.content.AdsDispatcher;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.nativeads.NativeAdConfig;
import app.nativeads.NativeAdController;
import app.nativeads.NativeAdListener;

import platform.MainThreadScheduler;

public class BaseNativeAds {
    public final HashMap<String, NativeAdController> adHolders;
    public boolean lifecycleDisabled;
    public final Logger2 logger;

    public BaseNativeAds(NativeAdConfig... adConfigurations) {
        // Copies the varargs array, then delegates with the flag set to false and an Info-level
        // logger named BaseNativeAds.
        this(false, LoggerFactory.create("BaseNativeAds", LogLevel.Info), (NativeAdConfig[]) Arrays.copyOf(adConfigurations, adConfigurations.length));
    }
    public BaseNativeAds(boolean z, Logger2 logger, NativeAdConfig... adConfigurations) {
        this.logger = logger;
        // Zero configurations throw before the map is created or the observer is registered.
        if (adConfigurations.length == 0) {
            throw new RuntimeException("No native configurations were provided!");
        }
        this.adHolders = new HashMap<>();
        MainThreadScheduler scheduler = new MainThreadScheduler();
        for (NativeAdConfig configuration : adConfigurations) {
            // The boolean passed to this constructor reaches every controller unchanged.
            NativeAdController adHolder = new NativeAdController(configuration, scheduler, z, logger);
            // Each controller gets its own listener bound to this instance.
            adHolder.adReadyListener = new NativeAdListener(this, 0);
            // A repeated ad unit ID replaces the earlier controller, so only the last one is
            // paused or resumed.
            adHolders.put(configuration.getAdUnitId(), adHolder);
        }
        // onStart resumes and onStop pauses every controller unless lifecycleDisabled is set; unlike
        // interstitials, there is no exclusion check.
        ApplicationDelegateBase.getInstance().lifecycleRegistrar.addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onStart(LifecycleOwner owner) {
                BaseNativeAds baseNativeAds = BaseNativeAds.this;
                if (baseNativeAds.lifecycleDisabled) {
                    return;
                }
                baseNativeAds.resume();
            }

            @Override
            public final void onStop(LifecycleOwner owner) {
                BaseNativeAds baseNativeAds = BaseNativeAds.this;
                if (baseNativeAds.lifecycleDisabled) {
                    return;
                }
                baseNativeAds.pause();
            }
        });
    }

    public final void pause() {
        for (Map.Entry<String, NativeAdController> entry : this.adHolders.entrySet()) {
            // Controllers whose dispatcher is still null are skipped here and in resume.
            AdsDispatcher controllerDispatcher = entry.getValue().dispatcher;
            if (controllerDispatcher != null) {
                controllerDispatcher.pause();
            }
        }
    }

    public final void resume() {
        for (Map.Entry<String, NativeAdController> entry : this.adHolders.entrySet()) {
            AdsDispatcher controllerDispatcher = entry.getValue().dispatcher;
            if (controllerDispatcher != null) {
                controllerDispatcher.resume();
            }
        }
    }
}
