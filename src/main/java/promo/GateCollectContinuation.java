/*
 * Continuation object for GateCollector.emit: on resume it stores the result and re-enters emit
 * with itself as the continuation.
 */
package promo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateCollectContinuation extends ContinuationImpl {
    public Object result;

    public GateCollectContinuation(GateCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit while leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final GateCollector owner;

    public int label;
}
