/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk, not served here): called members only; no ad loads. */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) { super(context); }

    public void loadAd() {}
    public void destroy() {}
}
