/*
 * Runs a Firebase Remote Config fetch for each FetchRequest and reports the outcome through the
 * request's listeners. handleRequest configures the shared instance and applies the request's
 * defaults, then starts fetchAndActivate. RemoteConfigFetchHandler gets the success result and
 * RemoteConfigTaskListener gets failure and completion. Both read the client's fetching flag to
 * decide whether to deliver anything.
 */
package app.remoteconfig2;

import app.fetch.DelegatingCallback;
import app.fetch.FetchClient;
import app.fetch.FetchRequest;

import app.logging.Logger2;
import app.logging.LogLevel;
import app.logging.LoggerFactory;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

public final class RemoteConfigClient extends FetchClient {

    public static final Logger2 logger;

    @Override
    public final void handleRequest(FetchRequest fetchRequest) {
        FirebaseRemoteConfig config = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // The kind-0 dispatcher sets the minimum fetch interval from the request's timeout, or to
        // 10 seconds when the debug menu is enabled.
        config.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new RemoteConfigDispatcher(fetchRequest, 0)));
        config.setDefaultsAsync(fetchRequest.defaults);
        Task<Boolean> taskFetchAndActivate = config.fetchAndActivate();
        RemoteConfigFetchHandler listener = new RemoteConfigFetchHandler(config, this, fetchRequest);
        taskFetchAndActivate.addOnSuccessListener(new DelegatingCallback(listener, 1)).addOnFailureListener(new RemoteConfigTaskListener(this, fetchRequest)).addOnCompleteListener(new RemoteConfigTaskListener(this, fetchRequest));
    }

    static {
        new RemoteConfigCompanion(null);
        logger = LoggerFactory.create("FirebaseRemoteConfigClient", LogLevel.Info);
    }
}
