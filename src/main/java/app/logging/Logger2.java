/*
 * Logs by level through a LogContext, doing nothing when that level's flag is off. Errors go both
 * to the sink and to the analytics tracker. A plain error is sent to the tracker with a synthetic
 * throwable whose trace starts near the caller. An error with a cause is logged with the cause's
 * stack trace appended to the text.
 */
package app.logging;

import analytics.AnalyticsTracker;

import app.choose.DimensionUtils;

import analytics.AnalyticsHub;
import reporting.LogSink;

import strings.SafeFormat;

public final class Logger2 {

    public final LogContext context;

    public Logger2(LogContext context) {
        this.context = context;
    }

    public final void logError(String message) {
        LogContext ctx = context;
        if (ctx.errorEnabled) {
            ctx.log("ERROR", message);
            AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
            // Depth 2 plus the helper's fixed skip of 3 drops the first five frames of the current
            // stack, when more than five exist.
            Throwable trimmedthrowable = Throwables.createTrimmedThrowable(2, message.toString());
            tracker.logError(ctx.tag, trimmedthrowable);
        }
    }

    public final void logErrorWithCause(String message, Throwable cause) {
        LogContext ctx = context;
        if (ctx.errorEnabled) {
            String threadTag = LogContext.currentTag.get();
            if (threadTag == null) {
                threadTag = "";
            }
            Object[] stack;
            int size;
            int k;
            // The logged text is the message, then " -- ", then the cause's full stack trace;
            // message "save failed" gives a line starting "save failed -- ".
            String msgWithCause = message.toString();
            stack = new Object[]{" -- ", Throwables.stackTraceToString(cause)};
            size = SafeFormat.ZERO;
            k = 0;
            while (k < 2) {
                msgWithCause += stack[k].toString();
                k += 1;
            }
            ((LogSink) ctx.sink).write(ctx.tag, threadTag, "ERROR", msgWithCause, new Object[0]);

            AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();
            // The tracker receives text built from the tag, a space and the message, together with
            // the original cause rather than a synthetic throwable.
            String tagMessage = DimensionUtils.appendAll(new StringBuilder(), ctx.tag, " ", message.toString());
            tracker.logError(tagMessage, cause);
        }
    }

    public final void logInfo(String message) {
        LogContext ctx = context;
        if (ctx.infoEnabled) {
            ctx.log("INFO", message);
        }
    }

    public final void logInfoWithArg(Object arg, String message) {
        LogContext ctx = context;
        if (ctx.infoEnabled) {
            ctx.logWithArgs("INFO", message, arg);
        }
    }

    public final void logInfoWithArgAndCount(String message, Object arg, Integer count) {
        LogContext ctx = context;
        if (ctx.infoEnabled) {
            // Arguments reach the sink in the order arg, then count.
            ctx.logWithArgs("INFO", message, arg, count);
        }
    }

    public final void logWarn(String message) {
        LogContext ctx = context;
        if (ctx.warnEnabled) {
            ctx.log("WARN", message);
        }
    }
}
