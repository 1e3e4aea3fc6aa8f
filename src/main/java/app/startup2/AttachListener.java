/*
 * Runs a deferred task once, the first time the given view is attached to a window; detach events
 * are ignored.
 */
package app.startup2;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable task;

    public AttachListener(View view, Runnable deferredTask) {
        this.view = view;
        this.task = deferredTask;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregistering before running keeps a later re-attach from running the task again.
        this.view.removeOnAttachStateChangeListener(this);
        this.task.run();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
