/*
 * Disposable that removes the given Runnable from the handler held by a SavedStateHelper, so a
 * posted but not yet run callback will not run after dispose.
 */
package app.dispatch;

import app.coroutines.Disposable;

public final class CallbackRemover implements Disposable {
    public final SavedStateHelper helper;
    public final Runnable callback;

    public CallbackRemover(SavedStateHelper savedStateHelper, Runnable runnable) {
        this.helper = savedStateHelper;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        this.helper.handler.removeCallbacks(this.callback);
    }
}
