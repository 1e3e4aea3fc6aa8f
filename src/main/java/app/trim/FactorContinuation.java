/*
 * Keeps the suspended state of a TrimCollector emit call and re-enters emit when the coroutine
 * resumes.
 */
package app.trim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FactorContinuation extends ContinuationImpl {
    public int label;
    public final TrimCollector collector;
    public Object result;

    public FactorContinuation(TrimCollector trimCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = trimCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without touching the low bits; null is passed because emit reads its
        // state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
