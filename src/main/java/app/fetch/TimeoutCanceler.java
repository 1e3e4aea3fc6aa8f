package app.fetch;

import app.callback.CompletionCallback;
import app.callback.FailureCallback;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import app.startup.StartupReporter;

/**
 * A completion and failure callback that removes the client's pending
 * handler callbacks and runs a follow-up task on the executor.
 */
public final class TimeoutCanceler implements CompletionCallback, FailureCallback {
  public final FetchClient client;
  public final HandlerExecutor executor;

  public TimeoutCanceler(FetchClient client, HandlerExecutor executor) {
    this.client = client;
    this.executor = executor;
  }

  /**
   * Clears every pending callback and message on the client's handler before the follow-up runs,
   * so nothing queued earlier fires after completion.
   */
  public void cancelTimeout() {
    this.client.handler.removeCallbacksAndMessages((Object) null);

    // Run the follow-up task on the executor
    final Object obj = new StartupReporter(1);

    this.executor.execute((Runnable) obj);
  }
}
