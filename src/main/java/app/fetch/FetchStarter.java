package app.fetch;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import app.startup.StartupReporter;

/**
 * Runnable that marks the client, runs a task on the timeout listener's
 * executor and notifies the completion listener.
 */
public final class FetchStarter implements Runnable {
  public final FetchClient client;
  public final FetchRequest request;

  public FetchStarter(FetchClient client, FetchRequest request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public final void run() {
    // Set before the listeners run, so they already see fetching as true.
    client.fetching = true;
    FetchRequest request = this.request;
    // The timeout listener must be a DelegatingCallback whose delegate is a HandlerExecutor, and
    // the completion listener a TimeoutCanceler. Other types throw ClassCastException here.
    DelegatingCallback timeoutListener = (DelegatingCallback) request.onTimeoutListener;

    final Runnable obj = new StartupReporter(1);

    ((HandlerExecutor) timeoutListener.delegate).execute(obj);

    ((TimeoutCanceler) request.onCompleteListener).cancelTimeout();
  }
}
