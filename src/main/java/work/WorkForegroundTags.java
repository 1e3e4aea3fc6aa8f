/*
 * Holds the prefixed log tag for the foreground work runnable.
 */
package work;

import androidx.work.Logger;

public abstract class WorkForegroundTags {
    public static final String tag;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkForegroundRunnable");
        tag = tagWithPrefix;
    }
}
