/*
 * Keeps the suspended state of LongConvertCollector.emit, with label and result holding its
 * progress between suspensions.
 */
package app.trim2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimCollectorContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final LongConvertCollector collector;

    public TrimCollectorContinuation3(LongConvertCollector collector2, Continuation $completion) {
        super($completion);
        this.collector = collector2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit of label marks a resumption, and emit is then called again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(0, this);
    }
}
