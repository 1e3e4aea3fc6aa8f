/*
 * Holds the suspended state of FragmentFilterCollector.emit. When resumed, it stores the result,
 * sets the sign bit of label and calls the owner's emit again with a null value, passing itself as
 * the continuation.
 */
package app.merge.ui;

public final class MapperEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FragmentFilterCollector owner;

    public MapperEmitContinuation(FragmentFilterCollector fragmentFilterCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = fragmentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
