/*
 * Forwards ad events to one of two mediation listeners held by the adapter, chosen by the mode
 * fixed at construction. Mode 0 is created by VungleBannerInitListener and targets whatever
 * VungleInterstitialAdapter.i(adapter) returns. Mode 1 is created by
 * VungleInterstitialInitListener and targets whatever j(adapter) returns. Each forward is skipped
 * when that target is null, so events arriving with no listener in place are dropped. Load
 * failures are converted with VungleMediationAdapter.getAdError, logged and forwarded, while play
 * failures are only logged. The impression callback and the private hooks do nothing.
 */
package ads.vungle.interstitial;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.K_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.m_2;
import com.vungle.ads.t_2;
import com.vungle.mediation.VungleInterstitialAdapter;

/**
 * One instance serves the callbacks of both implemented interfaces, so a single object is all that
 * setAdListener receives from either init listener.
 */
public final class VungleAdEventListener implements m_2, K_2 {
    // 0 reports to the adapter's listener from i(), any other value to the one from j()
    public final int mode;
    /**
     * Passed as the source argument of every forwarded call, and also the argument to i() and j()
     * when the target is looked up.
     */
    public final VungleInterstitialAdapter adapter;

    public VungleAdEventListener(VungleInterstitialAdapter vungleInterstitialAdapter, int mode) {
        this.mode = mode;
        this.adapter = vungleInterstitialAdapter;
    }

    @Override
    public final void onAdClicked(t_2 ad) {
        // Mode 0 reports both a click and an open here, because its onAdStart reports nothing.
        // Other modes report only the click and report the open from onAdStart, so each listener
        // hears one open either way.
        switch (this.mode) {
            case 0:
                VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
                // The lookup is repeated for each call rather than held in a local, so all three
                // calls read the adapter at the moment they run.
                if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
                    VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
                }
                return;
            default:
                VungleInterstitialAdapter vungleInterstitialAdapter2 = this.adapter;
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter2) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter2).onAdClicked(vungleInterstitialAdapter2);
                }
                return;
        }
    }

    private void onAdCompleted(t_2 ad) {
    }

    @Override
    public final void onAdEnd(t_2 ad) {
        // Only the non-zero mode turns the end of an ad into onAdClosed; mode 0 listeners never
        // receive a close from this class.
        switch (this.mode) {
            case 0:
                break;
            default:
                VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(t_2 ad, VungleError vungleError) {
        AdError adError;
        // Both branches build and log the same AdError; they differ only in which listener, if
        // any, receives it.
        switch (this.mode) {
            case 0:
                adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
                if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
                }
                return;
            default:
                adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                VungleInterstitialAdapter vungleInterstitialAdapter2 = this.adapter;
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter2) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter2).onAdFailedToLoad(vungleInterstitialAdapter2, adError);
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToPlay(t_2 ad, VungleError vungleError) {
        AdError adError;
        // Neither mode forwards a play failure to a listener; the converted error is built only so
        // it can be written to the log.
        switch (this.mode) {
            case 0:
                adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                break;
            default:
                adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                break;
        }
    }

    @Override
    public final void onAdImpression(t_2 ad) {
    }

    @Override
    public final void onAdLeftApplication(t_2 ad) {
        // Forwarded the same way in both modes; only the lookup method differs.
        switch (this.mode) {
            case 0:
                VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
                if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
                }
                return;
            default:
                VungleInterstitialAdapter vungleInterstitialAdapter2 = this.adapter;
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter2) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter2).onAdLeftApplication(vungleInterstitialAdapter2);
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(t_2 ad) {
        // A successful load reaches whichever listener the mode selects; with a null target
        // nothing is reported and no error is raised.
        switch (this.mode) {
            case 0:
                VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
                if (VungleInterstitialAdapter.i(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.i(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
                }
                return;
            default:
                VungleInterstitialAdapter vungleInterstitialAdapter2 = this.adapter;
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter2) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter2).onAdLoaded(vungleInterstitialAdapter2);
                }
                return;
        }
    }

    private void onAdRewarded(t_2 ad) {
    }

    @Override
    public final void onAdStart(t_2 ad) {
        // Mode 0 does nothing here, since onAdClicked already reported its open. For any other
        // mode this is the only place onAdOpened is sent.
        switch (this.mode) {
            case 0:
                break;
            default:
                VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
                if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
                    VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
                }
                break;
        }
    }

    private void onAdViewed(t_2 ad) {
    }

    private void onAdDisplayed(t_2 ad) {
    }
}
