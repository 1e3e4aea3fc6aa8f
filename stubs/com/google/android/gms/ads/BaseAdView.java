/* Stand-in for Google Mobile Ads (play-services-ads, not served here): called members only; no ad ever loads, load callbacks report a failure. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private OnPaidEventListener onPaidEventListener;

    protected BaseAdView(Context context) { super(context); }
    protected BaseAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    public void setAdListener(AdListener listener) { this.adListener = listener; }
    public AdListener getAdListener() { return adListener; }
    public void setAdSize(AdSize size) { this.adSize = size; }
    public AdSize getAdSize() { return adSize; }
    public void setAdUnitId(String id) { this.adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return null; }
    public boolean isLoading() { return false; }

    /** No ad loads here: the listener hears a no-fill failure. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
        }
    }

    public void pause() {}
    public void resume() {}
    public void destroy() {}
}
