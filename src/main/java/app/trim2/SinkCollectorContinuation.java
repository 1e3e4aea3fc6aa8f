/*
 * Resumption state for ProgressScaleCollector.emit: invokeSuspend stores the resumed result, sets
 * the sign bit of label while keeping its lower bits, and calls emit again with 0 as the value and
 * this object as continuation.
 */
package app.trim2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressScaleCollector collector;

    public SinkCollectorContinuation(ProgressScaleCollector progressScaleCollector, Continuation completion) {
        super(completion);
        this.collector = progressScaleCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(0, this);
    }
}
