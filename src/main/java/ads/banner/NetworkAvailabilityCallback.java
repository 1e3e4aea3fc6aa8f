package ads.banner;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final AutoRefreshBannerAd target;

    public NetworkAvailabilityCallback(AutoRefreshBannerAd target) {
        this.target = target;
    }
    @Override
    public final void onAvailable(Network network) {
        // The posted work runs on the main looper, whatever thread delivers onAvailable. Each call
        // creates a new Handler and queues the connection-available action for the target ad.
        Intrinsics.checkNotNullParameter(network, "network");
        (new Handler(Looper.getMainLooper())).post(new MakeNewAudioName(target, 1));
    }
}
