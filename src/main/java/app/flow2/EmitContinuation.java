package app.flow2;

public final class EmitContinuation extends G9.c_2 {
    public int label;
    public Object result;
    public final FilteringCollector collector;

    public EmitContinuation(FilteringCollector collector, E9.e_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label before re-entering emit with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
