/*
 * Holds the state of a suspended FilteredFlowCollector.emit call and resumes it when the awaited
 * work completes.
 */
package app.saved.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedAudioCollectContinuation extends ContinuationImpl {
    public Object result;
    public final FilteredFlowCollector owner;
    public int label;

    public SavedAudioCollectContinuation(FilteredFlowCollector filteredFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = filteredFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value in result and sets the sign bit of label before re-entering emit
        // with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
