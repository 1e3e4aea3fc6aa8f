/*
 * Holds a ConnectivityManager, rejected by the constructor when null, and exposes it as a final
 * field.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

public final class ConnectivityHolder {

    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }
}
