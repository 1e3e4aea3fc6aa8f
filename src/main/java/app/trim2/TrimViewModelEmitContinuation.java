package app.trim2;

public final class TrimViewModelEmitContinuation extends G9.c_2 {
    public TrimViewModel L$0;
    public Object result;
    public int label;
    public final TrimViewModel this$0;

    public TrimViewModelEmitContinuation(final TrimViewModel this$0, final E9.e_2 continuation2) {
        this.this$0 = this$0;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Keeps the resumed result and sets the sign bit of label. It then re-enters
        // updatePosition2 with 0 and this continuation.
        return this.this$0.updatePosition2(0, this);
    }
}
