/*
 * Resumption state for ControlsVisibilityCollector.emit. invokeSuspend stores the resumed value in
 * result, sets the top bit of state, and calls emit again with a null value and this object.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ControlsVisibilityCollector collector;

    public CollectorContinuation(ControlsVisibilityCollector collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
