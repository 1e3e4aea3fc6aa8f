/*
 * Holds the suspended state of ControlsVisibilityCollector.emit. When resumed it stores the
 * result, marks its label and calls emit again with itself as the continuation.
 */
package app.recording.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplitCollectContinuation extends ContinuationImpl {
    public final ControlsVisibilityCollector collector;
    public Object value;
    public int label;

    public SplitCollectContinuation(ControlsVisibilityCollector controlsVisibilityCollector, Continuation continuation) {
        super(continuation);
        this.collector = controlsVisibilityCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Integer.MIN_VALUE has only the top bit set, so OR-ing it flags this frame as a
        // resumption and leaves the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // The null value is not what emit resumes with; the resumed result is read from the value
        // field stored above.
        return this.collector.emit(null, this);
    }
}
