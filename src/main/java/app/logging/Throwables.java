/*
 * Turns a throwable into stack-trace text, finds its deepest cause, and makes a throwable carrying
 * the current thread's stack minus leading frames.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Throwables {
    public static String stackTraceToString(Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        return sw.toString();
    }

    public static Throwable rootCause(Throwable t) {
        Throwable cause = t.getCause();
        // Recursion continues only while the cause has its own cause, so the deepest cause is
        // returned; a throwable with no cause returns itself.
        if (cause != null && cause.getCause() != null) {
            cause = rootCause(cause);
        }
        return cause != null ? cause : t;
    }

    public static Throwable createTrimmedThrowable(int depth, String msg) {
        final int SKIP = 3; // leading frames always dropped before the requested depth
        StackTraceElement[] fullTrace = Thread.currentThread().getStackTrace();
        StackTraceElement[] trimmed = fullTrace;
        // Trims only when frames remain after the cut: a 10-frame stack with depth 2 keeps frames
        // 5 through 9, while 5 or fewer frames are kept whole.
        if (fullTrace != null && fullTrace.length > SKIP + depth) {
            trimmed = new StackTraceElement[fullTrace.length - (SKIP + depth)];
            System.arraycopy(fullTrace, SKIP + depth, trimmed, 0, trimmed.length);
        }
        Throwable t = new Throwable(msg);
        t.setStackTrace(trimmed);
        return t;
    }
}
