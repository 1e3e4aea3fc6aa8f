/*
 * Holds the suspended state of DurationFormatCollector.emit. On resume, invokeSuspend saves the
 * result, sets the sign bit of label and calls emit again with 0L and this continuation.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DurationFormatCollector this$0;

    public EmitContinuation(DurationFormatCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(0L, this);
    }
}
