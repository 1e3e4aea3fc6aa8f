/* Stand-in for Google Mobile Ads (play-services-ads, not served here): called members only; no ad ever loads, load callbacks report a failure. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
    public ResponseInfo getResponseInfo() { return null; }
}
