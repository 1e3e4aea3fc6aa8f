/*
 * Continuation state for TrimViewModel.updatePosition2. On resume it stores the result and sets
 * the sign bit of label by ORing in Integer.MIN_VALUE. It then re-enters updatePosition2, passing
 * 0 and this object; L$0 is not read in this class.
 */
package app.trim2;

public final class TrimViewModelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TrimViewModel L$0;
    public Object result;
    public int label;
    public final TrimViewModel this$0;

    public TrimViewModelEmitContinuation(final TrimViewModel this$0, final kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updatePosition2(0, this);
    }
}
