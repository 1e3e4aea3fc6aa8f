/*
 * Keeps the suspended state of a TrimTimeCollector emit call and re-enters emit when the coroutine
 * resumes.
 */
package app.trim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimTimeContinuation extends ContinuationImpl {
    public int label;
    public final TrimTimeCollector trimTimeCollector;
    public Object result;

    public TrimTimeContinuation(TrimTimeCollector trimTimeCollector, Continuation continuation2) {
        super(continuation2);
        this.trimTimeCollector = trimTimeCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits of label are kept; emit gets null and reads its
        // state from label and result.
        this.label |= Integer.MIN_VALUE;
        return this.trimTimeCollector.emit(null, this);
    }
}
