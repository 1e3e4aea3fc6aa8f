/*
 * Loads and shows a single AdMob interstitial for the InterstitialAdUnit base class.
 * internalLoadAd skips blacklisted devices and may swap in a test ad unit. It also reports
 * REQUESTING, RECEIVED or FAILED statuses while calling the base class's notify methods. A
 * successful load stores the ad in interstitialAd, which isAdLoaded, getMediatedAdName and
 * internalShowAd read and destroyAd clears. internalShowAd attaches the full-screen callback
 * before showing, so display, dismissal and show failures reach the base class.
 */
package com.zenrolio.foundation.advertising.admob.interstitial;

import app.logging.LogContext;
import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.admob.AdMobAdProvider;
import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.content.AdError;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.blacklist.DeviceBlacklist;

import app.ads.revenue.AdType;
import app.ads.revenue.AdsRevenueData;
import app.ads.revenue.AdsRevenueTracker;
import app.ads.revenue.MediationNetwork;

import app.debug.menu.DebugMenu;

import ads.interstitial.InterstitialStatusListener;

import analytics.AnalyticsEvent;
import analytics.AnalyticsHub;

public abstract class AdMobInterstitialAdUnit extends InterstitialAdUnit {

    private static final String AD_MOB_NAME = "AdMob";
    private final Activity activity;
    /**
     * Null until a load succeeds and again after destroyAd; a non-null value is what counts as
     * loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * A single logger shared by every unit and also passed to the base class.
     */
    private static final Logger2 log = LoggerFactory.create("AdMobInterstitialAdUnit", LogLevel.Info);

    public AdMobInterstitialAdUnit(Activity activity, IAdExecutionContext adExecutionContext, boolean z) {
        super(z, log, adExecutionContext);
        this.activity = activity;
    }

    @Override
    public void destroyAd() {
        this.interstitialAd = null;
    }

    public abstract String getAdUnitId();

    @Override
    public String getMediatedAdName() {
        InterstitialAd interstitialAd = this.interstitialAd;
        // Falls back to AdMobAdapter while no ad is loaded.
        return interstitialAd != null ? AdMobAdProvider.getAdapterName(interstitialAd.getResponseInfo()) : "AdMobAdapter";
    }

    @Override
    public String getName() {
        return "AdMobInterstitial, " + getAdUnitId();
    }

    @Override
    public void internalLoadAd() {
        // Blacklisted devices fail at once as no fill, with no network request and no tracked
        // status.
        if (DeviceBlacklist.isBlacklisted()) {
            notifyFailed(AdError.NO_FILL);
            return;
        }
        // The debug menu can switch to the test interstitial ad unit.
        boolean useTestAd = DebugMenu.isDebugMenuEnabled() && ((Boolean) DebugMenu.testInterstitialAdsSetting.getValue(DebugMenu.INSTANCE, DebugMenu.properties[6])).booleanValue();
        final String adUnitId = useTestAd ? "ca-app-pub-3940256099942544/1033173712" : getAdUnitId();
        // The id chosen here, which may be the test one, is also the id used for status and
        // revenue tracking.
        InterstitialAd.load(this.activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Every load error is reported as NO_FILL, whatever its code.
                AdMobInterstitialAdUnit.this.notifyFailed(AdError.NO_FILL);
                InterstitialStatusListener.trackAdStatus(AdStatus.Type.FAILED, adUnitId, AdMobInterstitialAdUnit.this.isPoststitial, AdMobInterstitialAdUnit.AD_MOB_NAME);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                super.onAdLoaded(ad);
                ad.setOnPaidEventListener(value -> _lambda$onAdLoaded$0(ad, adUnitId, value));
                // Stored before notifyLoaded, so isAdLoaded already returns true when listeners
                // react.
                AdMobInterstitialAdUnit.this.interstitialAd = ad;
                String name = AdMobInterstitialAdUnit.this.getName();
                String mediatedAdName = AdMobInterstitialAdUnit.this.getMediatedAdName();
                // This is the callback object's hashCode, printed through %08X as eight uppercase
                // hex digits; for example, 255 becomes 000000FF.
                Integer callbackHash = hashCode();
                LogContext logContext = AdMobInterstitialAdUnit.log.context;
                if (logContext.infoEnabled) {
                    logContext.logWithArgs("INFO", "%s - loaded ad for %s (%08X)", name, mediatedAdName, callbackHash);
                }
                AdMobInterstitialAdUnit.this.notifyLoaded();
                String adapterName = AdMobAdProvider.getAdapterName(ad.getResponseInfo());
                // An adapter name of all_ads is reported under a separate fixed name, as in the
                // banner view.
                String providerName = "all_ads".equals(adapterName) ? "HuaweiAdapter" : adapterName;
                InterstitialStatusListener.trackAdStatus(AdStatus.Type.RECEIVED, adUnitId, AdMobInterstitialAdUnit.this.isPoststitial, providerName);
            }
        });
        // Recorded right after the load is started, with the plain AdMob name since no adapter is
        // known yet.
        InterstitialStatusListener.trackAdStatus(AdStatus.Type.REQUESTING, adUnitId, isPoststitial, AD_MOB_NAME);
    }

    /**
     * Interstitial revenue records carry no placement. The ad source name is null when the
     * response has no loaded adapter.
     */
    private static void _lambda$onAdLoaded$0(InterstitialAd interstitialAd, String adUnitId, AdValue adValue) {
        AdapterResponseInfo loadedAdapterResponseInfo = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
        String adSourceName = loadedAdapterResponseInfo != null ? loadedAdapterResponseInfo.getAdSourceName() : null;
        AdsRevenueTracker.track(new AdsRevenueData(adValue.getValueMicros(), adValue.getCurrencyCode(), MediationNetwork.ADMOB, adSourceName, adUnitId, AdType.INTERSTITIAL, null));
    }

    @Override
    public boolean isAdLoaded() {
        return this.interstitialAd != null;
    }

    @Override
    public void internalShowAd() {
        // Expects isAdLoaded to be true. The callback is set before show so that no full-screen
        // event is missed.
        this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Clicks are logged to analytics only and are not passed to the base class.
                AnalyticsHub.getInstance().getEvents().logEvent(new AnalyticsEvent("AdMobInterstitial.onAdClicked"));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AdMobInterstitialAdUnit.this.notifyDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // Show failures map to INTERNAL_ERROR, while load failures map to NO_FILL.
                AdMobInterstitialAdUnit.this.notifyFailed(AdError.INTERNAL_ERROR);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AdMobInterstitialAdUnit.this.notifyDisplayed();
            }
        });
        this.interstitialAd.show(this.activity);
    }
}
