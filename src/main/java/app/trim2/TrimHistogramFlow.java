/*
 * A Flow that wraps each collector in a RecordingEventFilter and collects the upstream into that
 * wrapper. COROUTINE_SUSPENDED from the upstream is returned unchanged so the caller suspends; any
 * other result becomes kotlin.Unit.INSTANCE.
 */
package app.trim2;

public final class TrimHistogramFlow implements kotlinx.coroutines.flow.Flow {

    public final kotlinx.coroutines.flow.Flow upstream;

    public TrimHistogramFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        RecordingEventFilter downstream = new RecordingEventFilter(collector);
        Object result = upstream.collect(downstream, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? result : kotlin.Unit.INSTANCE;
    }
}
