/*
 * Forwards execution requests to an ExecutionContext held only through a weak reference, so this
 * wrapper does not keep it alive. Each call resolves its target through getListener. Once the
 * referent is collected, each call logs a warning and goes to a fresh NoOpExecutionListener, so
 * the request is dropped rather than failing. Both delayed overloads end in the target's
 * scheduleOnUiThreadWithDelay.
 */
package ads.providers;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import app.execution.ExecutionContext;

import com.zenrolio.foundation.advertising.IAdExecutionContext;

import java.lang.ref.WeakReference;

import tasks2.ActionTask;

public final class WeakExecutionContext implements IAdExecutionContext, ExecutionContext {
    public static final Logger2 logger = LoggerFactory.create("AdExecutionContext", LogLevel.Info);
    public final WeakReference listenerRef;

    public WeakExecutionContext(ExecutionContext executionListener) {
        this.listenerRef = new WeakReference(executionListener);
    }

    // Falls back to a no-op context once the referenced one has been collected.
    public final ExecutionContext getListener() {
        // Reads the reference once into a local, so the null check and the return see the same
        // object.
        ExecutionContext listener = (ExecutionContext) this.listenerRef.get();
        if (listener == null) {
            logger.logWarn("Got request for execution context for expired object!  Will ignore action.");
            listener = new NoOpExecutionListener();
        }
        return listener;
    }

    @Override
    public final void cancelAction(ActionTask actionTask) {
        getListener().cancelAction(actionTask);
    }

    @Override
    public final void scheduleOnUiThread(ActionTask actionTask) {
        getListener().scheduleOnUiThread(actionTask);
    }

    @Override
    public final void scheduleOnUiThread(ActionTask actionTask, int i) {
        getListener().scheduleOnUiThreadWithDelay(actionTask, i);
    }

    @Override
    public final void scheduleOnUiThreadWithDelay(ActionTask actionTask, int i) {
        // Routes through the two-argument scheduleOnUiThread, which passes the same delay on to
        // the target.
        scheduleOnUiThread(actionTask, i);
    }
}
