/* Stand-in for Google Mobile Ads (play-services-ads, not served here): called members only; no ad ever loads, load callbacks report a failure. */
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    public String getAdapterClassName() { return ""; }
    public String getAdSourceName() { return ""; }
    public String getAdSourceId() { return ""; }
    public String getAdSourceInstanceName() { return ""; }
    public String getAdSourceInstanceId() { return ""; }
    public long getLatencyMillis() { return 0L; }
}
