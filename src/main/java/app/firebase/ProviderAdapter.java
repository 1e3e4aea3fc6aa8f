/*
 * Provider that computes its value from a stored source on each get call, with no caching. Kind 0
 * passes the source as a String to ComponentDiscovery.a, kind 1 passes it as a ComponentRegistrar
 * to ComponentRuntime.Builder.a, and any other kind passes it as a FirebaseApp to
 * FirebaseInstallations.d.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderAdapter implements Provider {

    public final int kind;
    public final Object source;

    public ProviderAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        if (kind == 0) {
            return ComponentDiscovery.a((String) this.source);
        }
        if (kind == 1) {
            return ComponentRuntime.Builder.a((ComponentRegistrar) this.source);
        }
        // Any kind besides 0 and 1 needs a FirebaseApp source; another type throws
        // ClassCastException.
        return FirebaseInstallations.d((FirebaseApp) this.source);
    }
}
