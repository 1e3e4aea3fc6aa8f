/*
 * Wraps one target object as a Callable whose call() picks its work by the kind tag: a Crashlytics
 * core task for 0, getDefault() on the Remote Config component for 1, or a read from a config
 * storage client for any other tag.
 */
package app.delegates;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DelegatingCallable implements Callable {
    public final int kind;
    public final Object target;

    public DelegatingCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 1:
                return ((RemoteConfigComponent) this.target).getDefault();
            default:
                // Anything read() throws leaves call() unchanged.
                return ((ConfigStorageClient) this.target).read();
        }
    }
}
