package app.util;

/**
 * Receives a failure (FunctionRefAdapter kind 5 passes each Throwable to handle).
 */
public interface ErrorHandler {
    void handle(Throwable throwable);
}
