package app.logging;

/**
 * Where a logger's lines go (implemented by reporting.LogSink).
 */
public interface LogOutput {
}
