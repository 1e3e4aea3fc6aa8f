/*
 * Waits for SDK initialization, then starts a load using the context, app id and c_2 value given
 * at construction. On success it builds a J_2 from those three values and passes it to
 * VungleInterstitialAdapter.l(). It then registers a mode-1 VungleAdEventListener on the object
 * h() returns and calls load on it. On failure it reports to the MediationInterstitialListener it
 * was given and logs the error.
 */
package ads.vungle.interstitial;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.J_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInterstitialInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final String appId;
    public final com.vungle.ads.c_2 vungleAd;
    /**
     * Used only for initialization errors; later load and ad events reach the mode-1 listener
     * through j(adapter) instead.
     */
    public final MediationInterstitialListener listener;

    public VungleInterstitialInitListener(VungleInterstitialAdapter vungleInterstitialAdapter, Context context, String appId, com.vungle.ads.c_2 vungleAd, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = vungleInterstitialAdapter;
        this.context = context;
        this.appId = appId;
        this.vungleAd = vungleAd;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // There is no null check, so a null listener throws here before the warning is logged.
        this.listener.onAdFailedToLoad(vungleInterstitialAdapter, adError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onInitializeSuccess() {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        VungleInterstitialAdapter.l(vungleInterstitialAdapter, new J_2(this.context, this.appId, this.vungleAd));
        // The listener is registered before load so that the loaded or failed result is forwarded
        // through the mode-1 branches.
        VungleInterstitialAdapter.h(vungleInterstitialAdapter).setAdListener(new VungleAdEventListener(vungleInterstitialAdapter, 1));
        // The null argument is typed as String to match load's parameter.
        VungleInterstitialAdapter.h(vungleInterstitialAdapter).load((String) null);
    }
}
