package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import logging.LogFactory;
import logging.Logger;

public final class ApplicationLifecycle {
    private static Logger log = LogFactory.getLogger(ApplicationLifecycle.class.getSimpleName());
    private final Lifecycle lifecycle;

    /**
     * The observer is attached to the process lifecycle, so it lives as long as the process does.
     */
    public static void addObserver(ApplicationLifecycle applicationLifecycle, LifecycleObserver observer) {
        applicationLifecycle.lifecycle.addObserver(observer);
    }

    static Logger getLog() {
        return log;
    }

    ApplicationLifecycle() {
        // Observes the process-wide lifecycle, so these events describe the whole application
        // rather than a single activity.
        this.lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        this.lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onResume(LifecycleOwner owner) {
                // In these log calls the state word comes first and fills the %s of the message
                // passed second.
                ApplicationLifecycle.getLog().info("foreground", "application is in %s");
            }

            @Override
            public final void onDestroy(LifecycleOwner owner) {
            }

            @Override
            public final void onCreate(LifecycleOwner owner) {
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                ApplicationLifecycle.getLog().info("background", "application is in %s");
            }

            @Override
            public final void onStart(LifecycleOwner owner) {
                ApplicationLifecycle.getLog().info("visible", "application is %s");
            }

            @Override
            public final void onStop(LifecycleOwner owner) {
                ApplicationLifecycle.getLog().info("invisible", "application is %s");
            }
        });
    }
}
