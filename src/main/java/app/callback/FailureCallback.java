package app.callback;

/**
 * Told when a remote config fetch fails (TimeoutCanceler).
 */
public interface FailureCallback {
}
