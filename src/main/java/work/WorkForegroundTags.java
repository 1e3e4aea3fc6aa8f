package work;

import app.work.WorkLogger;

public abstract class WorkForegroundTags {
    /**
     * Shared log tag, built once when the class loads.
     */
    public static final String tag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("WorkForegroundRunnable");
        tag = tagWithPrefix;
    }
}
