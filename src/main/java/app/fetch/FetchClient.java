package app.fetch;

import android.os.Handler;
import android.os.Looper;

/**
 * Base class for remote configuration fetch operations.
 * <p>
 * Subclasses override {@link #handleRequest(FetchRequest)} to process a request.
 */
public abstract class FetchClient {
  /**
   * Set when the request's timeout task runs.
   */
  public boolean fetching;
  /**
   * Handler on the main looper; its pending callbacks are removed once a result
   * arrives or the request completes.
   */
  public final Handler handler;

  public FetchClient() {
    Looper looper = Looper.getMainLooper();
    // Bound to the main looper whichever thread builds the client, so callbacks posted to this
    // handler run on the main thread.
    this.handler = new Handler(looper);
  }

  /**
   * Processes the fetch request.
   */
  public abstract void handleRequest(FetchRequest request);
}
