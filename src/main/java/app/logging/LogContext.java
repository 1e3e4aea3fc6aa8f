/*
 * Binds a tag to an output sink and to level flags copied once from a settings object, then
 * forwards each line to the sink with the calling thread's tag.
 */
package app.logging;

import reporting.LogSink;

public final class LogContext {
    /**
     * Per-thread tag read at each write; a thread that never set one logs with an empty string.
     */
    public static final ThreadLocal<String> currentTag = new ThreadLocal<>();
    public final String tag;
    public final LogOutput sink;
    public final boolean debugEnabled;
    public final boolean infoEnabled;
    public final boolean warnEnabled;
    public final boolean errorEnabled;

    public LogContext(String tag, LogConfig config, LogOutput sink) {
        this.tag = tag;
        this.sink = sink;
        // The config must be a LogSettings or this cast throws ClassCastException.
        this.debugEnabled = ((LogSettings) config).debugEnabled;
        this.infoEnabled = ((LogSettings) config).infoEnabled;
        this.warnEnabled = ((LogSettings) config).warnEnabled;
        this.errorEnabled = ((LogSettings) config).errorEnabled;
    }

    public final void log(String str, String str2) {
        String threadTag = currentTag.get();
        if (threadTag == null) {
            threadTag = "";
        }
        ((LogSink) sink).write(tag, threadTag, str, str2.toString(), new Object[0]);
    }

    public final void logWithArgs(String str, String str2, Object... objArr) {
        String threadTag = currentTag.get();
        if (threadTag == null) {
            threadTag = "";
        }
        ((LogSink) sink).write(tag, threadTag, str, str2, objArr);
    }
}
