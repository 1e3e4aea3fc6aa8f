/*
 * Reacts to a network becoming available; the kind given at construction picks both the owner type
 * and the action. Kind 0 hands the work to the consent manager's background handler, and any other
 * kind asks the in-app store to observe purchases on the main thread.
 */
package app.consent;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.billing.GooglePlayInAppStore;
import app.flow.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkReadyCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    /**
     * Cast to ConsentManager for kind 0 and to GooglePlayInAppStore otherwise, so a mismatched
     * owner throws ClassCastException.
     */
    public final Object owner;

    public NetworkReadyCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ConsentManager consentManager = (ConsentManager) this.owner;
                // The work is posted to the consent handler rather than run on the callback's own
                // thread, and it is dropped along with everything else when that handler is
                // cleared.
                consentManager.handler.post(new DispatchRunnable(consentManager, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                // observePurchases always runs on the main thread: directly when already there,
                // otherwise posted to the main looper.
                boolean onMainThread = Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper());
                GooglePlayInAppStore googlePlayInAppStore = (GooglePlayInAppStore) this.owner;
                if (onMainThread) {
                    googlePlayInAppStore.observePurchases();
                    return;
                }
                new Handler(Looper.getMainLooper()).post(googlePlayInAppStore::observePurchases);
                return;
        }
    }
}
