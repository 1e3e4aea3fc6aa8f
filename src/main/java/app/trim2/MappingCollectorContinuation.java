/*
 * Resumption state for ObjectTextCollector.emit: invokeSuspend stores the resumed result, sets the
 * sign bit of label while keeping its lower bits, and calls emit again with a null value and this
 * object as continuation.
 */
package app.trim2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObjectTextCollector collector;

    public MappingCollectorContinuation(ObjectTextCollector objectTextCollector, Continuation completion) {
        super(completion);
        this.collector = objectTextCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
