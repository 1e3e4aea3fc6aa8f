/*
 * Holds the suspended state of an emit call on SavedStateHelper so that call can be resumed. The
 * result and label are kept here, and invokeSuspend re-enters emit with this same continuation.
 */
package app.featurerequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * Written before re-entry so that emit can read the outcome of the step that suspended.
     */
    public Object result;
    public int label;
    public final SavedStateHelper collector;

    public CollectContinuation(SavedStateHelper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
