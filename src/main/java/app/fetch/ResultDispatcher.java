package app.fetch;

import app.callback.ResultCallback;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import app.remoteconfig2.RemoteConfigSnapshot;


/**
 * A callback wrapper that removes the client's pending handler callbacks
 * and delivers the snapshot through the executor.
 */
public final class ResultDispatcher implements ResultCallback {
  public final FetchClient client;
  public final HandlerExecutor executor;
  public final ResultCallback callback;

  public ResultDispatcher(FetchClient client, HandlerExecutor mainExecutor, ResultCallback delegate) {
    this.client = client;
    this.executor = mainExecutor;
    this.callback = delegate;
  }

  @Override
  public void onResult(RemoteConfigSnapshot snapshot) {
    // A null token removes every pending callback and message on the client's handler, so nothing
    // queued there runs after the result arrives.
    this.client.handler.removeCallbacksAndMessages((Object) null);

    // Deliver the result through the executor
    final Object obj = new DispatchTask(1, this.callback, snapshot);
    // Kind 1 makes DispatchTask call callback.onResult(snapshot) on the executor.
    this.executor.execute((Runnable) obj);
  }
}
