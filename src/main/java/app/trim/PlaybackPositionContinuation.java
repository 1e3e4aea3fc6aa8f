/*
 * Keeps the suspended state of a TimeSelectionMapping emit call and re-enters emit when the
 * coroutine resumes.
 */
package app.trim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackPositionContinuation extends ContinuationImpl {
    public int label;
    public final TimeSelectionMapping collector;
    public Object result;

    public PlaybackPositionContinuation(TimeSelectionMapping timeSelectionMapping, Continuation continuation) {
        super(continuation);
        this.collector = timeSelectionMapping;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits of label are kept; emit gets null and reads its
        // state from label and result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
