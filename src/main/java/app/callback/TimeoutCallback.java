package app.callback;

/**
 * Told when a remote config fetch times out; DelegatingCallback wraps the executor that runs it.
 */
public interface TimeoutCallback {
}
