/*
 * Holds the suspended state of a LongToBoxedFlowMapper.emit call in label and result. On
 * resumption it calls emit again with itself, so emit can read both fields back.
 */
package app.speed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenEmitContinuation extends ContinuationImpl {
    public final LongToBoxedFlowMapper collector;
    public int label;
    public Object result;

    public ScreenEmitContinuation(LongToBoxedFlowMapper longToBoxedFlowMapper, Continuation continuation2) {
        super(continuation2);
        this.collector = longToBoxedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit turns, for example, label 1 into 0x80000001, marking this call as a
        // resumption.
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
