/*
 * Keeps the suspended state of TimeTextCollector.emit, with label and result holding its progress
 * across suspensions.
 */
package app.trim2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimCollectorContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TimeTextCollector collector;

    public TrimCollectorContinuation5(TimeTextCollector collector2, Continuation $completion) {
        super($completion);
        this.collector = collector2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit of label marks a resumption, and emit is then re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(0L, this);
    }
}
