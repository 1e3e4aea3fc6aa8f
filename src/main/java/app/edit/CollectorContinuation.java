/*
 * Keeps the resume result and state label of FilterFlowCollector.emit across a suspension and
 * re-enters emit on the same collector when resumed.
 */
package app.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FilterFlowCollector.emit.
public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterFlowCollector collector;

    public CollectorContinuation(FilterFlowCollector filterFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterFlowCollector;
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
