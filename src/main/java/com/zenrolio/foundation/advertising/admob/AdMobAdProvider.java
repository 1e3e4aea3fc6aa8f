package com.zenrolio.foundation.advertising.admob;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ResponseInfo;

/**
 * AdMob state and helpers shared by its ad units: whether the SDK finished initializing, and the
 * app volume and mute flag handed to it (applied at once when it is ready, else at initialization).
 */
public final class AdMobAdProvider {
    public static boolean adMobInitialized;
    public static float appVolume = 1.0f;
    public static boolean appMuted;

    private AdMobAdProvider() {
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
        if (adMobInitialized) {
            MobileAds.setAppMuted(muted);
        }
    }

    /**
     * The simple class name of the mediation adapter that served the ad, e.g. "AdMobAdapter";
     * "AdMobAdapter" when the response names none.
     */
    public static String getAdapterName(ResponseInfo responseInfo) {
        String className = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (className == null || className.isEmpty()) {
            return "AdMobAdapter";
        }
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
