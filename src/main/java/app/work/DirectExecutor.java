/*
 * Executor with a single instance that runs each command at once on the calling thread inside
 * execute, rejecting null commands.
 */
package app.work;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(final Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        runnable.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
    
    private DirectExecutor() {
    }
}
