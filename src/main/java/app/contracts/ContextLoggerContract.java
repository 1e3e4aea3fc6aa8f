package app.contracts;

/** Tells whether another app is installed, logging misses (ContextLoggerProvider). */
public interface ContextLoggerContract {
}
