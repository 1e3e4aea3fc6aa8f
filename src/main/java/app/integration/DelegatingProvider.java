/*
 * A Firebase Provider whose get runs one of three static calls, chosen by variant. Each call casts
 * primary and secondary to the types that call needs. A wrong pairing throws ClassCastException
 * only when get runs.
 */
package app.integration;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class DelegatingProvider implements Provider {
    /**
     * Variant 0 expects a FirebaseApp and a Context, and variant 1 a ComponentRuntime and a
     * Component. Any other value expects a String as primary and a Context as secondary.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public DelegatingProvider(int variant, Object primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return FirebaseApp.b((FirebaseApp) this.primary, (Context) this.secondary);
            case 1:
                return ComponentRuntime.a((ComponentRuntime) this.primary, (Component) this.secondary);
            default:
                return DefaultHeartBeatController.b((Context) this.secondary, (String) this.primary);
        }
    }

    /**
     * Sets variant 2 and stores the context as secondary and the string as primary, which is the
     * order get's default branch reads them in.
     */
    public DelegatingProvider(Context context, String str) {
        this.variant = 2;
        this.secondary = context;
        this.primary = str;
    }
}
