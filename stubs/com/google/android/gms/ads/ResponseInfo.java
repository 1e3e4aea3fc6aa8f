/* Stand-in for Google Mobile Ads (play-services-ads, not served here): called members only; no ad ever loads, load callbacks report a failure. */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
    public String getMediationAdapterClassName() { return null; }
    public String getResponseId() { return null; }
    public Bundle getResponseExtras() { return new Bundle(); }
}
