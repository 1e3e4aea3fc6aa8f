/*
 * Holds a suspended DataStoreEmitter.emit call's result and label. Resuming stores the result,
 * sets label's sign bit and re-enters emit with a null value and this frame.
 */
package app.datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DataStoreEmitter owner;

    public EmitContinuation(DataStoreEmitter dataStoreEmitter, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
