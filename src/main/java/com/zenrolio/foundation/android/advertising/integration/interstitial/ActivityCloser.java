/*
 * Activity lifecycle callback owned by a BaseInterstitialAds instance. Each time an activity
 * pauses, it finishes the activity if its fully qualified class name begins, case-sensitively,
 * with a registered provider name, and it sets the owner's manuallyClosed flag.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import kotlin.text.StringsKt;

import android.app.Activity;

import java.util.HashSet;

import ads.providers.ProviderRegistry;

import app.lifecycle.ActivityLifecycleAdapter;

public final class ActivityCloser extends ActivityLifecycleAdapter {
    public final BaseInterstitialAds ads;

    public ActivityCloser(BaseInterstitialAds baseInterstitialAds) {
        this.ads = baseInterstitialAds;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String name = activity.getClass().getName();
        BaseInterstitialAds baseInterstitialAds = this.ads;
        // While the owner has a current ad, a paused activity under the auth package prefix is
        // left alone and the provider loop never runs.
        if (baseInterstitialAds.currentAd != null && StringsKt.startsWith(name, "com.google.android.gms.auth", false)) {
            return;
        }
        for (String startsWith : (HashSet<String>) ProviderRegistry.providerNames) {
            if (name.startsWith(startsWith)) {
                // Only the first matching prefix is acted on; an activity that is already
                // finishing is neither logged nor flagged.
                if (!activity.isFinishing()) {
                    BaseInterstitialAds.logger.logWarn("Manually closing activity ".concat(name));
                    baseInterstitialAds.manuallyClosed = true;
                    activity.finish();
                }
                return;
            }
        }
    }
}
