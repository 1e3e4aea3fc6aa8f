/*
 * Builds a Logger2 whose context uses the given tag, flags derived from the level, and a new
 * LogSink for each call.
 */
package app.logging;

import reporting.LogSink;

public final class LoggerFactory {

    public static Logger2 create(String s, LogLevel level) {
        LogContext context = new LogContext(s, new LogSettings(s, level), new LogSink());
        return new Logger2(context);
    }
}
