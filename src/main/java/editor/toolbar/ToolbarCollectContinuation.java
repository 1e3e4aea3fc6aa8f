/*
 * Holds the suspended state of a SearchStateCollector.emit call; when resumed, invokeSuspend
 * stores the result, sets the sign bit of label and re-enters emit with itself as the continuation
 * and null as the value.
 */
package editor.toolbar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToolbarCollectContinuation extends ContinuationImpl {
    public final SearchStateCollector collector;
    public int label;
    public Object result;

    public ToolbarCollectContinuation(SearchStateCollector searchStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = searchStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
