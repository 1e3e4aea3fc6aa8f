package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.I;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.f_2;

import app.fetch.DispatchTask;
import app.logging.Logger2;
import app.logging.LogLevel;
import app.logging.LoggerFactory;

/**
 * Adds observers to the process lifecycle, always on the main thread.
 */
public final class ApplicationLifecycleRegistrar {
    public static final Logger2 logger = LoggerFactory.create(ApplicationLifecycleRegistrar.class.getSimpleName(), LogLevel.Info);
    public final I lifecycle;

    public ApplicationLifecycleRegistrar() {
        I lifecycleRegistry = Z_2.j.f;
        this.lifecycle = lifecycleRegistry;
        lifecycleRegistry.a(new ApplicationLifecycle$1());
    }

    public final void addObserver(f_2 actual) {
        DispatchTask task = new DispatchTask(7, this, actual);
        // Runs inline on the main thread. From other threads it is posted, so the observer may be
        // added after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
