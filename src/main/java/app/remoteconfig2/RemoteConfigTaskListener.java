/*
 * Receives the failure and completion callbacks of a Remote Config fetch task, with one instance
 * registered for each callback on the same request. On failure, the error always goes to
 * analytics. Unless the client is fetching, the failure listener also has its pending handler
 * callbacks cleared and a FailureTask run on its executor. On completion, whether success or
 * failure, the completion listener's timeout is cancelled unless the client is fetching.
 */
package app.remoteconfig2;

import fetch.FailureTask;
import app.fetch.FetchRequest;
import app.fetch.TimeoutCanceler;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsHub;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigTaskListener implements OnFailureListener, OnCompleteListener {

    public final RemoteConfigClient client;

    public final FetchRequest request;

    public RemoteConfigTaskListener(RemoteConfigClient client, FetchRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        if (this.client.fetching) {
            return;
        }
        ((TimeoutCanceler) this.request.onCompleteListener).cancelTimeout();
    }

    @Override
    public void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        AnalyticsHub.getInstance().getLogger().logError("Failed to get Firebase config (task)", exc);
        if (this.client.fetching) {
            return;
        }
        // The request's listeners must be TimeoutCanceler instances, or these casts throw
        // ClassCastException.
        TimeoutCanceler timeoutCanceler = (TimeoutCanceler) this.request.onFailureListener;
        timeoutCanceler.client.handler.removeCallbacksAndMessages(null);
        FailureTask failureTask = new FailureTask(exc);
        timeoutCanceler.executor.execute(failureTask);
    }
}
