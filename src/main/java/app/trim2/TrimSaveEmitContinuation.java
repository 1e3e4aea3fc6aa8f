/*
 * Continuation state for TimeLabelCollector.emit. On resume it stores the result and ORs
 * Integer.MIN_VALUE into label, setting its sign bit. It then re-enters emit, passing 0 and this
 * object.
 */
package app.trim2;

public final class TrimSaveEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TimeLabelCollector this$0;

    public TrimSaveEmitContinuation(final TimeLabelCollector this$0, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(0, this);
    }
}
