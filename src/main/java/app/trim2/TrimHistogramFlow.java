package app.trim2;

public final class TrimHistogramFlow implements ca.j_2 {

    public final ca.j_2 upstream;

    public TrimHistogramFlow(ca.j_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ca.k_2 collector, E9.e_2 continuation) {
        // Wraps each collector in a RecordingEventFilter. Unlike the sibling flows, this one takes
        // no view model.
        RecordingEventFilter downstream = new RecordingEventFilter(collector);
        Object result = upstream.collect(downstream, continuation);
        return result == F9.a_2.COROUTINE_SUSPENDED? result : z9.L_2.a;
    }
}
