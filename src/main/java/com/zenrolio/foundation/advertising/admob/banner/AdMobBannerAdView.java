/*
 * Wraps a Mobile Ads SDK AdView as an auto-refreshing banner. The constructor sizes the view,
 * picks the ad unit and maps SDK load, failure and click callbacks to the base class's notify
 * methods. internalStart issues each load through createAdRequest, which adds a collapsible extra
 * to at most one request per process; a static flag shared by all instances controls this. Paid
 * events become revenue records tagged with the loaded ad source and the placement set through
 * setPlacement. pause, resume and destroy act on the AdView before the base class.
 */
package com.zenrolio.foundation.advertising.admob.banner;



import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.zenrolio.foundation.advertising.admob.AdMobAdProvider;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import ads.banner.AutoRefreshBannerAd;

import app.ads.revenue.AdType;
import app.ads.revenue.AdsRevenueData;
import app.ads.revenue.AdsRevenueTracker;
import app.ads.revenue.MediationNetwork;

import app.debug.menu.DebugMenu;


import kotlin.math.MathKt;

public final class AdMobBannerAdView extends AutoRefreshBannerAd {

    public static final Companion Companion = new Companion(null);

    /**
     * Every instance shares this flag. It is cleared once the first collapsible request is built
     * and is never set back, so later banners load as regular ones.
     */
    private static boolean shouldRequestCollapsibleBanner = true;

    private final AdView adView;
    private final AdMobBannerAdConfiguration.CollapsiblePlacement collapsiblePlacement;
    /**
     * Only used in revenue records, and stays null unless setPlacement is called.
     */
    private String placement;

    public AdMobBannerAdView(Context context, String adUnitId, boolean autoRefresh, int widthPx, AdMobBannerAdConfiguration.CollapsiblePlacement collapsiblePlacement, long refreshInterval, DefaultConstructorMarker marker) {
        this(context, adUnitId, autoRefresh, widthPx, collapsiblePlacement, refreshInterval);
    }

    private AdMobBannerAdView(Context context, String adUnitId, boolean autoRefresh, final int widthPx, final AdMobBannerAdConfiguration.CollapsiblePlacement collapsiblePlacement, long refreshInterval) {
        super(context, autoRefresh, refreshInterval, null);
        this.collapsiblePlacement = collapsiblePlacement;
        // Uses the same px-to-dp conversion as AdMobBannerAdConfiguration.getAdHeight, so the view
        // size matches the height the configuration reported.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, MathKt.roundToInt(widthPx / Resources.getSystem().getDisplayMetrics().density));
        AdView adView = new AdView(context);
        this.adView = adView;
        // The debug menu can switch to the test banner ad unit.
        if (DebugMenu.isDebugMenuEnabled()) {
            DebugMenu debugMenu = DebugMenu.INSTANCE;
            if (((Boolean) DebugMenu.testBannerAdsSetting.getValue(debugMenu, DebugMenu.properties[5])).booleanValue()) {
                // Replaces the id for this view only; the configuration keeps its own id.
                adUnitId = "ca-app-pub-3940256099942544/9214589741";
            }
        }
        adView.setAdUnitId(adUnitId);
        // Forwards paid events to dispatchPaidEvent.
        adView.setOnPaidEventListener(adValue -> dispatchPaidEvent(this, adValue));
        adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
        // Click and load reports carry the provider name read from the view's current response,
        // and a failure reports the SDK error code and message.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdMobBannerAdView adMobBannerAdView = AdMobBannerAdView.this;
                adMobBannerAdView.notifyAdClicked(adMobBannerAdView.getLoadedAdProviderName());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                AdMobBannerAdView.this.notifyAdFailedToLoad(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdMobBannerAdView adMobBannerAdView = AdMobBannerAdView.this;
                adMobBannerAdView.notifyAdLoaded(adMobBannerAdView.getLoadedAdProviderName());
            }
        });
    }

    /**
     * Builds a revenue record from the paid value in micros and its currency. The ad source name
     * is null while the view has no response or no loaded adapter. The ad unit id is read back
     * from the view, so a debug test id is the one recorded.
     */
    private static final void _init_$lambda$0(AdMobBannerAdView adMobBannerAdView, AdValue adValue) {
        long valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        ResponseInfo responseInfo = adMobBannerAdView.adView.getResponseInfo();
        AdapterResponseInfo loadedAdapterResponseInfo;
        String adSourceName;
        if (responseInfo != null && (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) != null) {
            adSourceName = loadedAdapterResponseInfo.getAdSourceName();
        } else {
            adSourceName = null;
        }
        AdsRevenueTracker.track(new AdsRevenueData(valueMicros, currencyCode, MediationNetwork.ADMOB, adSourceName, adMobBannerAdView.adView.getAdUnitId(), AdType.BANNER, adMobBannerAdView.placement));
    }

    public static void dispatchPaidEvent(AdMobBannerAdView adMobBannerAdView, AdValue adValue) {
        _init_$lambda$0(adMobBannerAdView, adValue);
    }

    private final AdRequest createAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Only the first request in the process asks for a collapsible banner.
        if (isCollapsible() && shouldRequestCollapsibleBanner()) {
            Bundle bundle = new Bundle();
            // The placement's value string, for example "bottom" for BOTTOM, is sent to the AdMob
            // adapter under the key "collapsible".
            bundle.putString("collapsible", this.collapsiblePlacement.getValue());
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            // The flag is cleared when the request is built, not when the load succeeds, so a
            // collapsible request that then fails still uses up the only chance.
            shouldRequestCollapsibleBanner = false;
        }
        AdRequest adRequestBuild = builder.build();
        return adRequestBuild;
    }

    private final String getLoadedAdProviderName() {
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        if (responseInfo != null) {
            String adapterName = AdMobAdProvider.getAdapterName(responseInfo);
            // Before any response exists the name defaults to AdMobAdapter. An adapter name of
            // all_ads is reported under a separate fixed name.
            return "all_ads".equals(adapterName) ? "HuaweiAdapter" : adapterName;
        }
        return "AdMobAdapter";
    }

    private final boolean isCollapsible() {
        return this.collapsiblePlacement != AdMobBannerAdConfiguration.CollapsiblePlacement.NONE;
    }

    private final boolean shouldRequestCollapsibleBanner() {
        return shouldRequestCollapsibleBanner;
    }

    @Override
    public void destroy() {
        this.adView.destroy();
        super.destroy();
    }

    @Override
    public View getView() {
        return this.adView;
    }

    @Override
    public void internalStart() {
        // A fresh request is built on each call, so only the first request made in the process can
        // carry the collapsible extra.
        this.adView.loadAd(createAdRequest());
    }

    @Override
    public void pause() {
        // As in resume and destroy, the AdView is handled before the base class.
        this.adView.pause();
        super.pause();
    }

    @Override
    public void resume() {
        this.adView.resume();
        super.resume();
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
