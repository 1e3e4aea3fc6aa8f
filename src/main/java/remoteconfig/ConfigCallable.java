/*
 * Callable that runs one of two static calls chosen by type when it is invoked. 0 passes a
 * FirebaseRemoteConfig and its settings. Every other value passes a ConfigCacheClient and a
 * ConfigContainer. The casts throw ClassCastException if the target or argument does not match the
 * chosen case.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ConfigCallable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        // Only 0 is matched explicitly, so any nonzero type takes the cache-client branch.
        switch (this.type) {
            case 0:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.target, (FirebaseRemoteConfigSettings) this.argument);
            default:
                return ConfigCacheClient.b((ConfigCacheClient) this.target, (ConfigContainer) this.argument);
        }
    }
}
