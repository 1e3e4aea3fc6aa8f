package app.volume;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutines.CoroutineSingletons;
import app.flow3.FlowSink;
import app.flow3.StateFlowSource;

/**
 * Wraps upstream so that each value passes through an IntToLongCollector before it reaches the
 * sink.
 */
public final class UpstreamFlow implements StateFlowSource {
    public final StateFlowSource upstream;

    public UpstreamFlow(StateFlowSource stateFlowSource) {
        this.upstream = stateFlowSource;
    }

    @Override
    public final Object collect(FlowSink flowSink, Continuation2 continuation2) {
        IntToLongCollector intToLongCollector = new IntToLongCollector(flowSink);
        Object collect = this.upstream.collect(intToLongCollector, continuation2);
        // A suspension marker passes through unchanged. Completion is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
