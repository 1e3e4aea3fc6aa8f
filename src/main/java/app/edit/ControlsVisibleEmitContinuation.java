/*
 * Keeps the resume result and state label of ControlsVisibleFilter.emit across a suspension and
 * re-enters emit on the same collector when resumed.
 */
package app.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ControlsVisibleFilter.emit.
public final class ControlsVisibleEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ControlsVisibleFilter collector;

    public ControlsVisibleEmitContinuation(ControlsVisibleFilter controlsVisibleFilter, Continuation continuation) {
        super(continuation);
        this.collector = controlsVisibleFilter;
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
