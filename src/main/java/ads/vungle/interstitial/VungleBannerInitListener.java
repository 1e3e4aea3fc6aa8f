/*
 * Waits for SDK initialization, then starts a load using the context, app id and y0 value given at
 * construction. On success it builds an M0_2 from those three values and passes it to
 * VungleInterstitialAdapter.k(). It then registers a mode-0 VungleAdEventListener on the object
 * g() returns and calls load on it. On failure it logs the error and reports it to the object i()
 * returns, when that is non-null.
 */
package ads.vungle.interstitial;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.M0_2;
import com.vungle.ads.y0;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleBannerInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final String appId;
    public final y0 vungleBannerAd;

    public VungleBannerInitListener(VungleInterstitialAdapter vungleInterstitialAdapter, Context context, String appId, y0 vungleBannerAd) {
        this.adapter = vungleInterstitialAdapter;
        this.context = context;
        this.appId = appId;
        this.vungleBannerAd = vungleBannerAd;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // The null check means an initialization failure is only logged when there is no target to
        // tell.
        if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public final void onInitializeSuccess() {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // g() is read after k() has been called, so the listener and the load both act on the
        // object returned at that point.
        VungleInterstitialAdapter.k(vungleInterstitialAdapter, new M0_2(this.context, this.appId, this.vungleBannerAd));
        // The listener is set before load is called, so a load result delivered during or after
        // load reaches it.
        VungleInterstitialAdapter.g(vungleInterstitialAdapter).setAdListener(new VungleAdEventListener(vungleInterstitialAdapter, 0));
        // The cast gives the null argument the String parameter type that load expects.
        VungleInterstitialAdapter.g(vungleInterstitialAdapter).load((String) null);
    }
}
