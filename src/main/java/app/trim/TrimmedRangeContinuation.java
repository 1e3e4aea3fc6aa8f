/*
 * Keeps the suspended state of a TrimmedRangeCollector emit call and re-enters emit when the
 * coroutine resumes.
 */
package app.trim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimmedRangeContinuation extends ContinuationImpl {
    public int label;
    public final TrimmedRangeCollector trimmedRangeCollector;
    public Object result;

    public TrimmedRangeContinuation(TrimmedRangeCollector trimmedRangeCollector, Continuation continuation2) {
        super(continuation2);
        this.trimmedRangeCollector = trimmedRangeCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits intact; emit is re-entered with null and takes
        // its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.trimmedRangeCollector.emit(null, this);
    }
}
