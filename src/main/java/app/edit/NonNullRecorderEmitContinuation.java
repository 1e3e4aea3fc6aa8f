/*
 * Keeps the resume result and state label of NonNullRecorderFilter.emit across a suspension and
 * re-enters emit on the same collector when resumed.
 */
package app.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of NonNullRecorderFilter.emit.
public final class NonNullRecorderEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NonNullRecorderFilter collector;

    public NonNullRecorderEmitContinuation(NonNullRecorderFilter nonNullRecorderFilter, Continuation continuation) {
        super(continuation);
        this.collector = nonNullRecorderFilter;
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
