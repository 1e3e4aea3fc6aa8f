/*
 * Holds what a foreground updater works with: the foreground processor, the task executor, and the
 * accessor taken from the work database.
 */
package work;

import app.work.ForegroundUpdater;
import app.work.WorkLogger;
import app.executor.MainScopeProvider;
import e1.a_2;
import f1.v_2;

import android.annotation.SuppressLint;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater implements ForegroundUpdater {

    public final a_2 foregroundProcessor;
    public final MainScopeProvider taskExecutor;
    public final v_2 workSpecDao;

    static {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    @SuppressLint({"LambdaLast"})
    public WorkForegroundUpdater(WorkDatabase workDatabase, a_2 foregroundProcessor, MainScopeProvider mainScopeProvider) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = mainScopeProvider;
        // The accessor is fetched once here, at construction, rather than on each use.
        this.workSpecDao = workDatabase.v();
    }
}
