/*
 * Sets up crash handling. The constructor installs ExceptionHandlerDelegate as the default
 * uncaught handler, posts MainLooperGuard to the front of the main queue and queues an
 * ExceptionReporter. ApplicationDelegateBase.onCreate fills in crashReporter and launchCounter
 * later. sanitizeStackTrace rewrites the root cause's stack trace so that it starts with a
 * synthetic frame holding a normalized message, making similar crashes match.
 */
package com.zenrolio.foundation.android;

import app.launch.LaunchTracker;
import app.logging.Throwables;
import app.logging2.CompositeLogger;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ZenrolioExceptionHandler {

    public final ConcurrentLinkedQueue pendingHandlers;

    public CompositeLogger crashReporter;

    public LaunchTracker launchCounter;

    public ZenrolioExceptionHandler() {
        pendingHandlers = new ConcurrentLinkedQueue<>();

        // The delegate is built before the handler is replaced, so it captures the previous
        // default handler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandlerDelegate(this));

        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new MainLooperGuard(this));

        pendingHandlers.add(new ExceptionReporter());
    }

    public static void sanitizeStackTrace(Throwable ex) {
        Throwable cause = Throwables.rootCause(ex);
        ArrayList<StackTraceElement> stackTrace = new ArrayList<>(Arrays.asList(cause.getStackTrace()));
        // Becomes true at the first android, com.android or java frame; only a
        // ZenrolioExceptionHandler frame after that point triggers the rewrite.
        boolean frameworkFrames = false;
        for (StackTraceElement el : stackTrace) {
            String className = el.getClassName();
            if (className.startsWith("com.android.") || (className.startsWith("android.")) || className.startsWith("java.")) {
                frameworkFrames = true;
                continue;
            }
            if (frameworkFrames) {
                if (className.contains("ZenrolioExceptionHandler")) {
                    // prepend the message, stripped of volatile parts, as a synthetic frame
                    String message = (!TextUtils.isEmpty(cause.getMessage()) ? cause : ex).getMessage();
                    String fileName = ZenrolioExceptionHandler.class.getName().concat(".java");
                    // Example: "Obj@1a2b failed 42 times" becomes "Obj failed X times"; a
                    // UidRecord{...} block becomes UidRecord{*removed*}.
                    String sanitizedMessage = message != null
                            ? message.replaceAll("@[0-9a-fA-F]+", "").replaceAll("\\d+", "X")
                            .replaceAll("UidRecord ?\\{.+?\\}", "UidRecord{*removed*}") : "";
                    // Synthetic frame with class "Message", the sanitized text as method name and
                    // line -1, placed first.
                    stackTrace.add(0, new StackTraceElement("Message", sanitizedMessage, fileName, -1));
                    // The trace is changed only when a match is found; otherwise the exception is
                    // left untouched.
                    cause.setStackTrace(stackTrace.toArray(new StackTraceElement[stackTrace.size()]));
                    break;
                }
            }
        }
    }
}
