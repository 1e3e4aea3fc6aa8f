/*
 * Coroutine continuation for a suspended FilteringCollector.emit call. invokeSuspend stores the
 * resume result, sets the sign bit of label to mark the resume, and re-enters emit with a null
 * value.
 */
package app.flow2;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FilteringCollector collector;

    public EmitContinuation(FilteringCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
