/*
 * Holds the process lifecycle and adds observers to it on the main thread. addObserver runs the
 * registration task at once when called on the main thread, and otherwise posts it to the main
 * looper.
 */
package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.fetch.DispatchTask;
import app.logging.Logger2;
import app.logging.LogLevel;
import app.logging.LoggerFactory;

public final class ApplicationLifecycleRegistrar {
    public static final Logger2 logger = LoggerFactory.create(ApplicationLifecycleRegistrar.class.getSimpleName(), LogLevel.Info);
    public final Lifecycle lifecycle;

    public ApplicationLifecycleRegistrar() {
        Lifecycle lifecycleRegistry = ProcessLifecycleOwner.get().getLifecycle();
        this.lifecycle = lifecycleRegistry;
        new ApplicationLifecycle();
    }

    public final void addObserver(DefaultLifecycleObserver actual) {
        DispatchTask task = new DispatchTask(7, this, actual);
        // androidx Lifecycle observers must be added on the main thread, so calls from other
        // threads are deferred by a post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
