/*
 * Same resume pattern for GateEmitter.emit: the resumed result is saved in result, label gets its
 * sign bit set, and emit is called again with this continuation.
 */
package promo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateEmitContinuation extends ContinuationImpl {
    public GateEmitContinuation(GateEmitter emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public final GateEmitter owner;

    public int label;

    public Object result;
}
