/*
 * Keeps the resume result and state label of NotPausedFilter.emit across a suspension and
 * re-enters emit on the same filter when resumed.
 */
package app.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of NotPausedFilter.emit.
public final class NotPausedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotPausedFilter collector;

    public NotPausedEmitContinuation(NotPausedFilter notPausedFilter, Continuation continuation) {
        super(continuation);
        this.collector = notPausedFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so emit continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        // On this resume path the value argument is passed as null.
        return this.collector.emit(null, this);
    }
}
