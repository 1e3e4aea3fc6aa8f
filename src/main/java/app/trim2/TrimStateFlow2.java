package app.trim2;

/**
 * Wraps each collector in a ProgressScaleCollector tied to viewModel. COROUTINE_SUSPENDED is
 * passed through, and any other result becomes kotlin.Unit.INSTANCE.
 */
public final class TrimStateFlow2 implements kotlinx.coroutines.flow.Flow {

    public final kotlinx.coroutines.flow.Flow upstream;
    public final TrimViewModel viewModel;

    public TrimStateFlow2(kotlinx.coroutines.flow.Flow upstream, TrimViewModel viewModel) {
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        ProgressScaleCollector downstream = new ProgressScaleCollector(collector, viewModel);
        Object result = upstream.collect(downstream, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? result : kotlin.Unit.INSTANCE;
    }
}
