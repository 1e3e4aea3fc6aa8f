/*
 * Stores the work database and task executor that a progress updater works with, plus a prefixed
 * log tag shared by all instances.
 */
package work;

import app.work.ProgressUpdater;
import app.work.WorkLogger;
import app.executor.MainScopeProvider;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements ProgressUpdater {

    public static final String tag;
    public final MainScopeProvider taskExecutor;
    public final WorkDatabase database;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("WorkProgressUpdater");
        tag = tagWithPrefix;
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, MainScopeProvider mainScopeProvider) {
        this.database = workDatabase;
        this.taskExecutor = mainScopeProvider;
    }
}
