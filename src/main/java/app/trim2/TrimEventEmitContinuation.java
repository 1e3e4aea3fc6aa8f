package app.trim2;

/**
 * Keeps the resumed result and sets the sign bit of label, then re-enters emit with this
 * continuation.
 */
public final class TrimEventEmitContinuation extends G9.c_2 {
    public Object result;
    public int label;
    public final PositionFractionCollector this$0;

    public TrimEventEmitContinuation(final PositionFractionCollector this$0, final E9.e_2 continuation2) {
        this.this$0 = this$0;
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
