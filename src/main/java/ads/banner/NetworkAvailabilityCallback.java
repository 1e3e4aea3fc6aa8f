package ads.banner;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import O9.m_2;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final Promotion2 target;

    public NetworkAvailabilityCallback(Promotion2 target) {
        this.target = target;
    }
    @Override
    public final void onAvailable(Network network) {
        // onAvailable does not run on the main thread, so the handling is posted to the main
        // looper.
        m_2.f(network, "network");
        (new Handler(Looper.getMainLooper())).post(new MakeNewAudioName(target, 1));
    }
}
