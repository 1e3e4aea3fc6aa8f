package app.callback;

/**
 * Told when a remote config fetch completes (TimeoutCanceler).
 */
public interface CompletionCallback {
}
