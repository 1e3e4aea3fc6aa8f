/*
 * Holds a Handler on the main looper, a callback built with this provider, and a SerialExecutor
 * around the given executor. The scope is produced from that serial executor. The Handler posts to
 * the main thread whichever thread builds this provider.
 */
package app.executor;

import Z9.E_2;
import Z9.v_2;

import android.os.Handler;
import android.os.Looper;

import tasks.MainHandlerCallback;
import work.SerialExecutor;

import java.util.concurrent.Executor;

public final class DefaultMainScopeProvider implements MainScopeProvider {

    public final SerialExecutor executorDispatcher;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainHandlerCallback postRunnable;
    public final v_2 scope;

    public DefaultMainScopeProvider(Executor executor) {
        MainHandlerCallback mainHandlerCallback = new MainHandlerCallback(this, 1);
        this.postRunnable = mainHandlerCallback;
        this.executorDispatcher = new SerialExecutor(executor);
        // This runs after executorDispatcher is assigned, so the scope is built from the serial
        // executor rather than null.
        this.scope = E_2.H(this.executorDispatcher);
    }
}
