/*
 * Adapts one FirebaseRemoteConfig to both Task callback interfaces. A finished Task goes to its
 * static b method. A success value is cast to Void and goes to e.
 */
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig config;

    public ConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.config;
        return FirebaseRemoteConfig.b(firebaseRemoteConfig, task);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object value) {
        // The cast to Void means a non-null value of any other type throws ClassCastException.
        return FirebaseRemoteConfig.e(this.config, (Void) value);
    }
}
