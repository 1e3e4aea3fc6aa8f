/*
 * Implements Logger2 by writing each message to android.util.Log under one tag, with the log*
 * aliases forwarding to the short methods. Only the error path that takes a throwable also reports
 * to the shared analytics logger; events skip Logcat and go straight to the event helpers.
 */
package app.mp3.stream;

import android.util.Log;

import app.logging2.LogEventsKt;
import app.logging2.ParamsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logger2 on android.util.Log. Errors also reach the analytics tracker; events are sent through
 * the shared tracker.
 */
public final class AndroidLogger implements Logger2 {
    /**
     * One Logcat tag for every level, so filtering on it shows all of this logger's lines.
     */
    public static final String TAG = "AudioEditor";

    @Override
    public void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void warn(String message) {
        Log.w(TAG, message);
    }

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void error(String message, Throwable error) {
        Log.e(TAG, message, error);
        // Runs after the Logcat write, so the local line is written before the report is
        // attempted.
        LogEventsKt.getLogger().logError(message, error);
    }

    @Override
    public void logInfo(String message) {
        info(message);
    }

    @Override
    public void logMessage(String message) {
        log(message);
    }

    @Override
    public void logWarning(String message) {
        warn(message);
    }

    /**
     * One-argument error variants stay local; only those with a throwable reach analytics.
     */
    @Override
    public void logError(String message) {
        error(message);
    }

    @Override
    public void logError(String message, Throwable error) {
        error(message, error);
    }

    @Override
    public void logException(String message, Throwable error) {
        error(message, error);
    }

    @Override
    public void logEvent(String name) {
        LogEventsKt.logEvent(name);
    }

    /**
     * The params callback is passed with the name to createEvent, and the built event is logged;
     * nothing goes to Logcat.
     */
    @Override
    public void logEvent(String name, Function1<? super ParamsBuilder, Unit> params) {
        LogEventsKt.logEvent(LogEventsKt.createEvent(name, params));
    }

    @Override
    public void log(String name, Function1<? super ParamsBuilder, Unit> params) {
        logEvent(name, params);
    }
}
