/*
 * Loads and shows one AdMob app-open ad and keeps AppOpenAdManager's static fields in step with
 * it. loadAd requests an ad; on success it stores the ad, hooks up revenue reporting and publishes
 * this unit as AppOpenAdManager.appOpenAd, and on failure it clears only the loading flag. Whether
 * a show is dismissed, fails, or finds nothing loaded, show clears the manager's ad and showing
 * flag and starts a new load. The show listener is cast to SavedAudioViewModel, whose fields carry
 * click and timing state between callbacks.
 */
package com.zenrolio.foundation.advertising.admob.appopen;

import android.app.Activity;

import app.ads.revenue.AdsRevenueData;
import app.ads.revenue.AdType;
import app.ads.revenue.AdsRevenueTracker;
import app.ads.revenue.MediationNetwork;
import app.debugmenu.DispatchFunction;
import app.feedback2.TextAndFilterMapper;
import app.flow3.ContinueToAppMapper;
import app.logging.Logger2;
import app.logging2.LogEventsKt;
import app.timing.UptimeClock;
import platform.SharedPreferencesStorage;

import ads.AppOpenAd2;
import ads.AppOpenAdManager;
import ads.AppOpenAdShowListener;
import ads.MenuItemListener;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import analytics.AnalyticsEvent;

import app.viewmodel.SavedAudioViewModel;

public abstract class AdMobAppOpenAdUnit implements AppOpenAd2 {
    /**
     * Set in onAdLoaded and cleared at the start of loadAd and whenever a show ends; show treats
     * null as nothing to display.
     */
    private AppOpenAd loadedAppOpenAd;

    public abstract String getAdUnitId();

    @Override
    public void loadAd(MenuItemListener menuItemListener) {
        // The previous ad is dropped first, so a show called before onAdLoaded finds nothing and
        // takes the reload path.
        this.loadedAppOpenAd = null;
        Logger2 logger = AppOpenAdManager.logger;
        String adUnitId;
        // When the debug frequency cap switch is on, a fixed ad unit ID replaces the one from
        // getAdUnitId.
        if (AppOpenAdManager.isDebugFrequencyCapDisabled()) {
            adUnitId = "ca-app-pub-3940256099942544/9257395921";
        } else {
            adUnitId = getAdUnitId();
        }
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // Reports each paid event's micros and currency; the source name comes from the loaded
            // adapter's response info and stays null if the ad, its response info or the adapter
            // info is missing, including when the field was cleared before the event arrived.
            private void reportAdValue(AdMobAppOpenAdUnit adMobAppOpenAdUnit, String paidAdUnitId, AdValue adValue) {
                String adSourceName = null;
                long valueMicros = adValue.getValueMicros();
                String currencyCode = adValue.getCurrencyCode();
                MediationNetwork mediationNetwork = MediationNetwork.ADMOB;
                AppOpenAd loadedAd = adMobAppOpenAdUnit.loadedAppOpenAd;
                if (loadedAd != null) {
                    ResponseInfo responseInfo = loadedAd.getResponseInfo();
                    if (responseInfo != null) {
                        AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                        if (loadedAdapterResponseInfo != null) {
                            adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                        }
                    }
                }
                AdType adType = AdType.APP_OPEN;
                AdsRevenueTracker.track(new AdsRevenueData(valueMicros, currencyCode, mediationNetwork, adSourceName, paidAdUnitId, adType, null));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the loading flag and an AppOpenAdsFail event result; no retry starts here.
                AppOpenAdManager.loading = false;
                AnalyticsEvent event = LogEventsKt.createError("AppOpenAdsFail", new DispatchFunction(27));
                LogEventsKt.getLogger().logEvent(event);
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AdMobAppOpenAdUnit.this.loadedAppOpenAd = appOpenAd;
                AppOpenAd loadedAd = AdMobAppOpenAdUnit.this.loadedAppOpenAd;
                if (loadedAd != null) {
                    AdMobAppOpenAdUnit adMobAppOpenAdUnit = AdMobAppOpenAdUnit.this;
                    // The lambda captures the adUnitId chosen above, so revenue is attributed to
                    // the ID actually requested, including the fixed debug one.
                    loadedAd.setOnPaidEventListener(adValue -> reportAdValue(adMobAppOpenAdUnit, adUnitId, adValue));
                }
                AppOpenAdManager.appOpenAd = AdMobAppOpenAdUnit.this;
                AppOpenAdManager.loading = false;
                AppOpenAdManager.adLoadTimeMillis = System.currentTimeMillis();
                AnalyticsEvent event = LogEventsKt.createError("AppOpenAdsLoad", new TextAndFilterMapper(1));
                LogEventsKt.getLogger().logEvent(event);
            }
        };
        try {
            AppOpenAd.load(ApplicationDelegateBase.getInstance(), adUnitId, request, loadCallback);
        } catch (Throwable throwable) {
            // Errors thrown by the load call itself are logged instead of propagating to the
            // caller.
            LogEventsKt.getLogger().logError("RD-2595", throwable);
        }
    }

    @Override
    public void show(Activity activity, AppOpenAdShowListener appOpenAdShowListener) {
        AppOpenAd appOpenAd = this.loadedAppOpenAd;
        // With nothing loaded, manager state is reset and a new load starts instead of a show, and
        // the listener is not called.
        if (appOpenAd == null) {
            AppOpenAdManager.appOpenAd = null;
            AppOpenAdManager.showing = false;
            AppOpenAdManager.loadAd();
            return;
        }
        // The callback has to be set before show so the dismiss, fail and shown events reach it.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                ((SavedAudioViewModel) appOpenAdShowListener).isClicked = true;
                AnalyticsEvent event = LogEventsKt.createError("AppOpenAdsClick", new TextAndFilterMapper(1));
                LogEventsKt.getLogger().logEvent(event);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdMobAppOpenAdUnit.this.loadedAppOpenAd = null;
                SavedAudioViewModel showListener = (SavedAudioViewModel) appOpenAdShowListener;
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.showing = false;
                AppOpenAdManager.loadAd();
                // Only shows that were not clicked log AppOpenAdsContinueToApp, carrying the
                // shownAtMillis recorded in onAdShowedFullScreenContent.
                boolean isClicked = showListener.isClicked;
                if (!isClicked) {
                    long shownAtMillis = showListener.shownAtMillis;
                    AnalyticsEvent event = LogEventsKt.createError("AppOpenAdsContinueToApp", new ContinueToAppMapper(shownAtMillis, 1));
                    LogEventsKt.getLogger().logEvent(event);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdMobAppOpenAdUnit.this.loadedAppOpenAd = null;
                AppOpenAdManager.appOpenAd = null;
                AppOpenAdManager.showing = false;
                AppOpenAdManager.loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                SavedAudioViewModel showListener = (SavedAudioViewModel) appOpenAdShowListener;
                Logger2 logger = AppOpenAdManager.logger;
                // lastShownTime uses uptime, while shownAtMillis below uses wall-clock time, and
                // the continue-to-app event reads the latter.
                AppOpenAdManager.lastShownTime = UptimeClock.uptimeMillis();
                showListener.shownAtMillis = System.currentTimeMillis();
                SharedPreferencesStorage storage = AppOpenAdManager.dependencies.storage;
                // The count is read and then written with a default of 0; getInt2 and putInt2 take
                // the default or value first and the key second, so a missing key becomes 1.
                storage.putInt2(storage.getInt2(0, "app_open_shown_count") + 1, "app_open_shown_count");
            }
        });
        appOpenAd.show(activity);
    }
}
