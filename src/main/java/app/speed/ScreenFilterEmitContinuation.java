/*
 * Holds the suspended state of a LongToStringFlowMapper.emit call in label and result. On
 * resumption it calls emit again with itself, so emit can read both fields back.
 */
package app.speed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenFilterEmitContinuation extends ContinuationImpl {
    public final LongToStringFlowMapper collector;
    public int label;
    public Object result;

    public ScreenFilterEmitContinuation(LongToStringFlowMapper mapper, Continuation continuation2) {
        super(continuation2);
        this.collector = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns label 2 into 0x80000002, marking this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
