package app.fetch;

import app.callback.CompletionCallback;
import app.callback.FailureCallback;
import app.callback.ResultCallback;
import app.callback.TimeoutCallback;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Describes a remote configuration fetch request to be processed by a
 * {@link FetchClient}.
 */
public final class FetchRequest {
  /**
   * Default configuration values.
   */
  public final Map defaults;
  /**
   * Called when the remote configuration is successfully fetched.
   */
  public final ResultCallback onSuccessListener;
  /**
   * Called when the fetch operation completes.
   */
  public final CompletionCallback onCompleteListener;
  /**
   * Called when the fetch operation fails.
   */
  public final FailureCallback onFailureListener;
  /**
   * Called when the fetch operation times out.
   */
  public final TimeoutCallback onTimeoutListener;
  /**
   * Stored as given with no range check, so zero or negative values are accepted here.
   */
  public final long timeoutMillis;

  /**
   * The marker parameter is unused. Every argument is stored as passed, with no null checks and no
   * copy of the map, so later changes to the caller's map show through defaults.
   */
  public FetchRequest(long timeoutMillis, Map defaults, ResultCallback onSuccessListener, CompletionCallback onCompleteListener, FailureCallback onFailureListener, TimeoutCallback onTimeoutListener, DefaultConstructorMarker ignored) {
    (this.defaults) = (defaults);
    this.onSuccessListener = onSuccessListener;
    this.onCompleteListener = onCompleteListener;
    this.onFailureListener = onFailureListener;
    this.onTimeoutListener = onTimeoutListener;
    this.timeoutMillis = timeoutMillis;
  }
}
