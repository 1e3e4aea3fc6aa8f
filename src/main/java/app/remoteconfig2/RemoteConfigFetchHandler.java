/*
 * Handles a successful Remote Config fetch. It wraps the config in a RemoteConfigSnapshot and
 * writes it to the debug log when that is enabled. It then passes the snapshot to the request's
 * success listener unless the client's fetching flag is set.
 */
package app.remoteconfig2;

import app.fetch.FetchRequest;

import app.logging.LogContext;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFetchHandler implements Function1 {

    public final FirebaseRemoteConfig remoteConfig;

    public final RemoteConfigClient client;

    public final FetchRequest request;

    public RemoteConfigFetchHandler(FirebaseRemoteConfig remoteConfig, RemoteConfigClient client, FetchRequest request) {
        this.remoteConfig = remoteConfig;
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Boolean from fetchAndActivate is cast but has no effect on what is logged or
        // delivered.
        Boolean bool = (Boolean) obj;
        RemoteConfigSnapshot remoteConfigSnapshot = new RemoteConfigSnapshot(this.remoteConfig);
        StringBuilder sb = new StringBuilder("Fetched Firebase remote config: ");
        sb.append(remoteConfigSnapshot);
        LogContext context = RemoteConfigClient.logger.context;
        if (context.debugEnabled) {
            context.log("DEBUG", sb.toString());
        }
        // While fetching is true, the snapshot is built but never handed to the listener.
        if (!this.client.fetching) {
            this.request.onSuccessListener.onResult(remoteConfigSnapshot);
        }
        return Unit.INSTANCE;
    }
}
