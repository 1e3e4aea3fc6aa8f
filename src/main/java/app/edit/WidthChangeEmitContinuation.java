/*
 * Continuation frame for WidthChangeCollector.emit: when resumed, it records the result and calls
 * emit on the owner again, passing null as the value and itself as the continuation.
 */
package app.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidthChangeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidthChangeCollector owner;

    public WidthChangeEmitContinuation(WidthChangeCollector widthChangeCollector, Continuation continuation) {
        super(continuation);
        this.owner = widthChangeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
