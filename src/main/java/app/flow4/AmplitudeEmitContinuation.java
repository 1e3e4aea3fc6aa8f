/*
 * Holds the suspended state of PositiveConfigFilter.emit: the result it resumes with and its
 * label.
 */
package app.flow4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AmplitudeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PositiveConfigFilter this$0;

    public AmplitudeEmitContinuation(PositiveConfigFilter positiveConfigFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = positiveConfigFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before emit is re-entered with a null value and this
        // continuation, which carries the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
