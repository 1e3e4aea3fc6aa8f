package app.trim2;

public final class TrimViewStateFlow implements ca.j_2 {

    public final ca.j_2 upstream;
    public final TrimViewModel viewModel;

    public TrimViewStateFlow(ca.j_2 upstream, TrimViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(ca.k_2 collector, E9.e_2 continuation) {
        // Wraps each collector in a TimeLabelCollector tied to viewModel. COROUTINE_SUSPENDED is
        // passed through, and any other result becomes z9.L_2.a.
        TimeLabelCollector downstream = new TimeLabelCollector(collector, viewModel);
        Object result = upstream.collect(downstream, continuation);
        return result == F9.a_2.COROUTINE_SUSPENDED? result : z9.L_2.a;
    }
}
