package runnables;

import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdHolder;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdUnitFactory;

/**
 * Posted by BaseAdActivity: when the start delay has passed, gives the interstitial ad holder its
 * dispatcher (units built by InterstitialAdUnitFactory, events relayed to the holder) and starts it.
 */
public final class DelayedStart implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStart(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
        InterstitialAdUnitFactory factory = new InterstitialAdUnitFactory(holder);
        InterstitialAdsDispatcher dispatcher = new InterstitialAdsDispatcher(factory, holder.adRequest);
        dispatcher.setAdReadyListener(factory);
        holder.dispatcher = dispatcher;
        dispatcher.start();
    }
}
