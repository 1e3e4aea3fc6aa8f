/*
 * An activity base that adds ad handling on top of BaseAdsActivity. Five dependencies are injected
 * into public fields through AdsFieldInjector. The banner configurations are built lazily on first
 * request. startBannerAds starts the interstitial, app-open and native ads only when shouldShowAds
 * is true. refreshPurchaseState pauses or stops all three and drops the interstitial instance.
 * Both methods need their controller fields injected first, or they throw
 * UninitializedPropertyAccessException.
 */
package app.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import com.zenrolio.foundation.advertising.admob.appopen.AdMobAppOpenAdConfiguration;
import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.provider.content.AdsDispatcher;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdHolder;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;

import ads.InterstitialAdsController;
import ads.NativeAdController;
import app.ads.AdsManager;
import app.ads.AdsServices;
import app.ads.AdMobInterstitialAd;
import app.ads.NativeAdsController;
import app.ads.activity.BaseAdsActivity;
import app.nativead.AdsUnitIdProvider;
import ads.AppOpenAdManager;
import banner.BannerProvider;
import ads.banner.BannerAdContainerConfiguration;
import ads.banner.BannerAdProvider;
import core.UserTierProvider;
import app.blacklist.DeviceBlacklist;
import dagger.hilt.internal.GeneratedComponentManager;
import handlers.OnBackPressedHandler;
import app.util.PlatformUtils;
import runnables.DelayedStart;
import app.timing.UptimeClock;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdActivity extends BaseAdsActivity {
    public AdsServices appOpenAdController;
    public InterstitialAdsController interstitialAdsController;
    public NativeAdController nativeAdController;
    public AdsUnitIdProvider adsUnitIdProvider;
    public UserTierProvider userTierProvider;
    /**
     * Built eagerly with the activity; getAdConfig returns this same instance every time.
     */
    public final UpgradeBannerInHouseConfig inHouseConfig = new UpgradeBannerInHouseConfig(false, 1, null);
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must not race across threads.
     * The field is typed Object and cast back to Lazy when read.
     */
    public final Object adsConfiguration = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdConfigFactory(this, 0));
    public final Object bannerContainerConfiguration = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdConfigFactory(this, 1));

    @Override
    public final BannerAdProvider createAdSpec() {
        // The first call builds the AdMob banner configuration through AdConfigFactory kind 0.
        // Later calls return the same cached object.
        return (BannerAdProvider) ((Lazy) this.adsConfiguration).getValue();
    }

    @Override
    public final BannerAdContainerConfiguration getAdSize() {
        // The first call builds the container configuration through AdConfigFactory kind 1 and
        // caches it.
        return (BannerAdContainerConfiguration) ((Lazy) this.bannerContainerConfiguration).getValue();
    }

    @Override
    public final BannerProvider getAdConfig() {
        return this.inHouseConfig;
    }

    @Override
    public final void requestConsent() {
        // When the consent flag is off, the base consent flow is skipped entirely.
        if (PlatformUtils.isConsentEnabled()) {
            super.requestConsent();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean isPlainApplication;
        // A failing super.onCreate is rethrown for a Hilt application or any Application
        // subclass.
        try {
            super.onCreate(bundle);
        } catch (Throwable th) {
            // Only a plain framework Application is closed quietly; anything else rethrows.
            if (getApplication() instanceof GeneratedComponentManager) {
                throw th;
            }
            isPlainApplication = Application.class.equals(getApplication().getClass());
            if (!isPlainApplication) {
                throw th;
            }
            finish();
            Process.killProcess(Process.myPid());
        }
        // The back callback is registered after super.onCreate. With a null owner and enabled set
        // to true, it stays active until it is removed.
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        OnBackPressedHandler onBackPressedHandler = new OnBackPressedHandler(this, 4);
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, onBackPressedHandler);
    }

    /**
     * A hook that loadAdsOnce calls after the base loading has finished. The default does nothing.
     */
    public void onAdsReady() {
    }

    @Override
    public final void startBannerAds() {
        // The base banner start runs whatever shouldShowAds returns. Only the steps below depend
        // on it.
        super.startBannerAds();
        if (shouldShowAds()) {
            InterstitialAdsController interstitialAdsController = this.interstitialAdsController;
            if (interstitialAdsController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdsController");
                throw null;
            }
            AdsManager adsManager = (AdsManager) interstitialAdsController;
            // The interstitial object is built once per AdsManager. When one already exists,
            // control goes straight to the app-open setup, which runs on every call.
            if (adsManager.interstitialAd == null) {
                Object configurationLazy = adsManager.adsLazy;
                // Both reads of the lazy return the same cached configuration. The ad object and
                // its single-unit array therefore share one instance.
                AdMobInterstitialAd interstitialAds = new AdMobInterstitialAd((AdMobInterstitialAdConfiguration) ((Lazy) configurationLazy).getValue());
                adsManager.interstitialAd = interstitialAds;
                InterstitialAdConfiguration[] adUnitConfigurations = {(AdMobInterstitialAdConfiguration) ((Lazy) configurationLazy).getValue()};
                // On a blacklisted device the new object is still stored in adsManager. Later
                // calls then see it as non-null and do not retry.
                if (DeviceBlacklist.isBlacklisted()) {
                    BaseInterstitialAds.logger.logInfo("Not starting interstitial ads because device is blacklisted");
                } else if (interstitialAds.lifecycleDisabled) {
                    interstitialAds.lifecycleDisabled = false;
                    interstitialAds.resume();
                } else {
                    InterstitialAdConfiguration adUnitConfiguration = adUnitConfigurations[0];
                    // For an ad unit id "u1", the key is "inter-show-timestamp-u1".
                    String timestampKey = "inter-show-timestamp-" + adUnitConfiguration.getAdUnitId();
                    long timestamp = interstitialAds.loadCoordinator.getLong(timestampKey, 0L);
                    // A stored 0 means no saved show time, so nothing is restored. A time already
                    // held in memory for the unit takes precedence over the stored one.
                    if (timestamp != 0L) {
                        HashMap showTimestamps = interstitialAds.lastShownTimes;
                        if (!showTimestamps.containsKey(adUnitConfiguration.getAdUnitId())) {
                            showTimestamps.put(adUnitConfiguration.getAdUnitId(), timestamp);
                        }
                    }
                    InterstitialAdHolder adUnit = interstitialAds.getAdHolder(adUnitConfiguration);
                    adUnit.activity = this;
                    // A loadTimestamp of 0 marks a unit that has not started. The assignment
                    // inside the expression records the current uptime as its start. For example,
                    // with creationTime 1000 and an uptime of 1800, the delay is 700 ms. At an
                    // uptime of 3000 the result would be -500, so max gives 0.
                    if (adUnit.loadTimestamp == 0L) {
                        // Start no sooner than 1.5 s after the ad unit was created.
                        long delay = Math.max(0L, 1500L - ((adUnit.loadTimestamp = UptimeClock.uptimeMillis()) - adUnit.creationTime));
                        // The Handler is created on the calling thread's looper, so this method
                        // must run on a thread that has one.
                        new Handler().postDelayed(new DelayedStart(adUnit, 7), delay);
                    } else {
                        AdsDispatcher adsDispatcher = adUnit.dispatcher;
                        // An already started unit only resumes a paused dispatcher. A null
                        // dispatcher is skipped.
                        if (adsDispatcher != null && adsDispatcher.isPaused()) {
                            adUnit.dispatcher.resume();
                        }
                    }
                    // The unit is marked as not excluded each time it passes through here, whether
                    // newly started or resumed.
                    adUnit.excluded = false;
                }
            }
            AdsServices adsServices = this.appOpenAdController;
            if (adsServices == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
                throw null;
            }
            // The getClass call throws NullPointerException if the provider is null. Its result is
            // discarded.
            adsServices.appOpenStaticAdProvider.getClass();
            // The app-open unit id comes from the injected provider's lazy value.
            // AppOpenAdManager.init then runs again on every call where ads are shown.
            AdMobAppOpenAdConfiguration configuration = new AdMobAppOpenAdConfiguration((String) ((AdsUnitIdProvider) adsServices.adsUnitIdProvider).unitIdLazy.getValue(), 0, 2, null);
            adsServices.adsDisplayManager.getClass();
            AppOpenAdManager.init(configuration);
            NativeAdController nativeAdController = this.nativeAdController;
            if (nativeAdController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdController");
                throw null;
            }
            ((NativeAdsController) nativeAdController).start(this);
        }
    }

    @Override
    public final void refreshPurchaseState() {
        super.refreshPurchaseState();
        InterstitialAdsController interstitialAdsController = this.interstitialAdsController;
        if (interstitialAdsController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdsController");
            throw null;
        }
        AdsManager adsManager = (AdsManager) interstitialAdsController;
        BaseInterstitialAds baseInterstitialAds = adsManager.interstitialAd;
        if (baseInterstitialAds != null) {
            baseInterstitialAds.lifecycleDisabled = true;
            baseInterstitialAds.pause();
        }
        // Clearing the reference makes the next startBannerAds build a fresh interstitial object.
        adsManager.interstitialAd = null;
        // appOpenAdController is only checked here. The teardown goes through the static
        // AppOpenAdManager.
        if (this.appOpenAdController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
            throw null;
        }
        AppOpenAdManager.destroy();
        NativeAdController nativeAdController = this.nativeAdController;
        if (nativeAdController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdController");
            throw null;
        }
        ((NativeAdsController) nativeAdController).stop();
    }

    @Override
    public final boolean shouldShowAds() {
        UserTierProvider userTierProvider = this.userTierProvider;
        if (userTierProvider != null) {
            return PlatformUtils.isFreeMode(userTierProvider) && PlatformUtils.isAdsEnabled();
        }
        Intrinsics.throwUninitializedPropertyAccessException("userTierProvider");
        throw null;
    }

    @Override
    public final void loadAdsOnce() {
        super.loadAdsOnce();
        onAdsReady();
    }
}
