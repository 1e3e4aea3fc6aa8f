/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): called members only; no ad loads. */
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
