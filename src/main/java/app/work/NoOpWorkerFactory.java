/*
 * WorkerFactory that never creates a worker itself: createWorker checks its three arguments for
 * null and returns null, and a single shared instance is built when the class loads.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpWorkerFactory extends WorkerFactory {
    public static final NoOpWorkerFactory INSTANCE;

    @Override
    public final ListenableWorker createWorker(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // A null result makes WorkManager fall back to its default reflective worker creation.
        return null;
    }

    static {
        INSTANCE = new NoOpWorkerFactory();
    }
}
