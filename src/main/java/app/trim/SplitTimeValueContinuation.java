/*
 * Keeps the suspended state of a ClampedCollector emit call and re-enters emit when the coroutine
 * resumes.
 */
package app.trim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplitTimeValueContinuation extends ContinuationImpl {
    public int label;
    public final ClampedCollector collector;
    public Object result;

    public SplitTimeValueContinuation(ClampedCollector clampedCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = clampedCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits of label stay as they are; emit gets null and
        // reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
