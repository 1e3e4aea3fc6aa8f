package app.work;

import java.util.concurrent.Executor;

import O9.m_2;

public enum DirectExecutor implements Executor {
    INSTANCE;

    /**
     * Runs the task on the calling thread before returning; nothing is queued.
     */
    @Override
    public void execute(final Runnable runnable) {
        m_2.f(runnable, "command");
        runnable.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
    
    private DirectExecutor() {
    }
}
