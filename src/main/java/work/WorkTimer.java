/*
 * Tracks timer tasks and listeners by work id under a single lock; stopTimer removes both entries
 * for an id.
 */
package work;

import W0.W_2;

import app.work.WorkLogger;

import f1.l_2;

import java.util.HashMap;

public final class WorkTimer {

    public static final String tag;
    public final HashMap<l_2, WorkTimerTask> timerTasks = new HashMap<>();
    public final HashMap listeners = new HashMap<>();
    public final Object lock = new Object();
    public final W_2 scheduler;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("WorkTimer");
        tag = tagWithPrefix;
    }

    public WorkTimer(W_2 scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Nothing happens, not even logging, when no timer is registered for the id; the listener
     * entry is removed only along with a timer entry.
     */
    public final void stopTimer(l_2 workGenerationalId) {
        Object monitor = this.lock;
        synchronized (monitor) {
            if (this.timerTasks.remove(workGenerationalId) != null) {
                WorkLogger.get().info(tag, "Stopping timer for " + workGenerationalId);
                this.listeners.remove(workGenerationalId);
            }
        }
    }
}
