/*
 * Resumption state for IntToLongCollector.emit. invokeSuspend stores the resumed value in result,
 * sets the top bit of state, and calls emit again with value 0 and this object.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final IntToLongCollector collector;

    public CollectingContinuation(IntToLongCollector intToLongCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = intToLongCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.collector.emit(0, this);
    }
}
