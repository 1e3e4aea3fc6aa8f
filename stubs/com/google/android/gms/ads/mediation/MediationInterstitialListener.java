/* Stand-in for Google Mobile Ads (play-services-ads, not served here): called members only; no ad ever loads, load callbacks report a failure. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter adapter);
    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error);
    void onAdOpened(MediationInterstitialAdapter adapter);
    void onAdClosed(MediationInterstitialAdapter adapter);
    void onAdLeftApplication(MediationInterstitialAdapter adapter);
    void onAdClicked(MediationInterstitialAdapter adapter);
}
