/*
 * Flow wrapper: collecting it collects the source flow through a VolumeStepMapper placed around
 * the downstream collector, so each source value reaches the caller through that mapper.
 */
package app.playback2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ForwardingFlow implements Flow {
    public final Flow source;

    public ForwardingFlow(Flow flow) {
        this.source = flow;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new VolumeStepMapper(flowCollector), continuation);
        // The suspended marker is passed up so the caller suspends; any other result means
        // collection ended.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
