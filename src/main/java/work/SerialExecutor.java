/*
 * Runs submitted tasks one at a time, in the order they were submitted, on an underlying executor
 * that may itself run many threads.
 */
package work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    /**
     * The task currently handed to the pool; null means idle, so the next execute starts work at
     * once.
     */
    public Runnable active;
    public final Object lock;
    public final Executor threadPool;
    public final ArrayDeque<Runnable> tasks;

    public SerialExecutor(Executor executor) {
        this.threadPool = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.threadPool.execute(runnable);
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        Object monitor = this.lock;
        synchronized (monitor) {
            // The wrapped task runs the command and then schedules the next one.
            this.tasks.add(() -> {
                try {
                    runnable.run();
                } finally {
                    synchronized (this.lock) {
                        scheduleNext();
                    }
                }
            });
            // A chain starts only when idle; otherwise the running task's wrapper picks this one
            // up when it finishes.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
