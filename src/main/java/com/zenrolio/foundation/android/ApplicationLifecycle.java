/*
 * Logs every foreground, background, visible and invisible change of the whole app process at info
 * level, using the lifecycle from ProcessLifecycleOwner. The constructor registers the logging
 * observer. The static addObserver lets other code attach its own observers to the same process
 * lifecycle, so they get app-wide events rather than those of a single activity.
 */
package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

public final class ApplicationLifecycle {
    /**
     * One logger is shared by all instances; the anonymous observer reaches it through getLog.
     */
    private static Logger2 log = LoggerFactory.create(ApplicationLifecycle.class.getSimpleName(), LogLevel.Info);
    private final Lifecycle lifecycle;

    /**
     * Takes the instance as a parameter; the observer is added to the process lifecycle held by
     * that instance.
     */
    public static void addObserver(ApplicationLifecycle applicationLifecycle, LifecycleObserver observer) {
        applicationLifecycle.lifecycle.addObserver(observer);
    }

    static Logger2 getLog() {
        return log;
    }

    ApplicationLifecycle() {
        this.lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        // Only resume, pause, start and stop write a log line; create and destroy are empty.
        // logInfoWithArg receives the value first and the format string second.
        this.lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onResume(LifecycleOwner owner) {
                ApplicationLifecycle.getLog().logInfoWithArg("foreground", "application is in %s");
            }

            @Override
            public final void onDestroy(LifecycleOwner owner) {
            }

            @Override
            public final void onCreate(LifecycleOwner owner) {
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                ApplicationLifecycle.getLog().logInfoWithArg("background", "application is in %s");
            }

            @Override
            public final void onStart(LifecycleOwner owner) {
                ApplicationLifecycle.getLog().logInfoWithArg("visible", "application is %s");
            }

            @Override
            public final void onStop(LifecycleOwner owner) {
                ApplicationLifecycle.getLog().logInfoWithArg("invisible", "application is %s");
            }
        });
    }
}
