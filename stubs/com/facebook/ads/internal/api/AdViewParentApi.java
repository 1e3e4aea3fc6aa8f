/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): called members only; no ad loads. */
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
