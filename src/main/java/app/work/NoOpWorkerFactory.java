package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import O9.m_2;

/**
 * Shared single instance; its override creates nothing for any worker class name.
 */
public final class NoOpWorkerFactory extends W0.g0_2 {
    public static final NoOpWorkerFactory INSTANCE;

    /**
     * The body holds only the three argument calls and produces no worker.
     */
    @Override
    public final void a(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        m_2.f(appContext, "appContext");
        m_2.f(workerClassName, "workerClassName");
        m_2.f(workerParameters, "workerParameters");
    }

    static {
        INSTANCE = new NoOpWorkerFactory();
    }
}
