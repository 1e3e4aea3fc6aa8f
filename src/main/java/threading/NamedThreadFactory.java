/*
 * Creates every thread with the same fixed name and the daemon flag given at construction. The
 * runnable is passed straight to the Thread constructor.
 */
package threading;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.name;
        // A null name is only caught here, when a thread is requested, not at construction.
        Intrinsics.checkNotNullParameter(name, "$name");

        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);

        return thread;
    }
}
