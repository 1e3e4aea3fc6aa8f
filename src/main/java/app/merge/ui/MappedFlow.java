/*
 * Wraps an upstream Flow so that each collection passes through a new RecordingEventCollector
 * placed around the downstream collector. collect returns COROUTINE_SUSPENDED unchanged when the
 * upstream suspends, and Unit once it completes.
 */
package app.merge.ui;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow $this_run;

    public MappedFlow(kotlinx.coroutines.flow.Flow flow) {
        this.$this_run = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        RecordingEventCollector eventCollector = new RecordingEventCollector(flowCollector);
        Object collect = this.$this_run.collect(eventCollector, continuation);
        if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
