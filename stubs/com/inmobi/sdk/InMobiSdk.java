/* Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served here): called members only; initialization reports an error, no ad loads. */
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class InMobiSdk {
    private InMobiSdk() {}

    public static void init(Context context, String accountId, JSONObject consentObject, SdkInitializationListener listener) {
        if (listener != null) listener.onInitializationComplete(new Error("InMobi SDK is not available"));
    }

    public static boolean isSDKInitialized() { return false; }
    public static void updateGDPRConsent(JSONObject consentObject) {}
}
