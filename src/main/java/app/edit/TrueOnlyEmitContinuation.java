/*
 * Continuation frame for TrueOnlyCollector.emit: when resumed, it saves the result and calls emit
 * again on the owning collector with this frame.
 */
package app.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrueOnlyEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TrueOnlyCollector owner;

    public TrueOnlyEmitContinuation(TrueOnlyCollector trueOnlyCollector, Continuation continuation) {
        super(continuation);
        this.owner = trueOnlyCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the rest of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(false, this);
    }
}
