/*
 * Uncaught-exception handler installed by ZenrolioExceptionHandler. Main-thread crashes go to the
 * default handler that was installed before this one. Crashes on other threads are only sent to
 * the crash reporter, and that earlier handler is not called for them.
 */
package com.zenrolio.foundation.android;

import android.os.Looper;

import app.logging2.CompositeLogger;

public final class ExceptionHandlerDelegate implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ZenrolioExceptionHandler exceptionHandler;
    public final Thread mainThread;

    public ExceptionHandlerDelegate(ZenrolioExceptionHandler bridge) {
        this.exceptionHandler = bridge;
        Looper mainLooper = Looper.getMainLooper();
        // Without a main looper, as in a plain JVM, the constructing thread counts as the main
        // thread.
        this.mainThread = mainLooper != null ? mainLooper.getThread() : Thread.currentThread();
        // Read before this delegate is installed, so it holds the previous default handler.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        if (thread == this.mainThread) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            // With no previous handler, a main-thread crash is neither passed on nor reported.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, ex);
                return;
            }
            return;
        }
        ZenrolioExceptionHandler zenrolioExceptionHandler = this.exceptionHandler;
        CompositeLogger compositeCrashReporter = zenrolioExceptionHandler.crashReporter;
        // Null until ApplicationDelegateBase.onCreate sets it, so earlier background exceptions
        // are dropped.
        if (compositeCrashReporter != null) {
            compositeCrashReporter.logMessage("UncaughtException");
            compositeCrashReporter.logException(ex);
        }
    }
}
