/*
 * Holds the saved state of a suspended AudioItemVisibilityCollector.emit call, and re-enters emit
 * with itself when the coroutine resumes.
 */
package app.audio.studio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final AudioItemVisibilityCollector collector;

    public CollectContinuation(AudioItemVisibilityCollector audioItemVisibilityCollector, Continuation completion) {
        super(completion);
        this.collector = audioItemVisibilityCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as resumed and leaves the lower bits, which record the
        // suspension point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
