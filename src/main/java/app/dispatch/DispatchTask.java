/*
 * Runnable that pairs a continuation with a SavedStateHelper so they can be posted as one task.
 * When run, it calls resumeOn on the continuation with that helper.
 */
package app.dispatch;

import app.coroutines.Continuation2;

public final class DispatchTask implements Runnable {
    public final Continuation2 continuation;
    public final SavedStateHelper helper;

    public DispatchTask(Continuation2 continuation2, SavedStateHelper savedStateHelper) {
        this.continuation = continuation2;
        this.helper = savedStateHelper;
    }

    @Override
    public final void run() {
        this.continuation.resumeOn(this.helper);
    }
}
