/*
 * Flow wrapper: collecting it collects the source flow through a PlayingStateMapper placed around
 * the downstream collector, so each value reaches the caller through that mapper.
 */
package app.playback2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class WrappedFlow implements Flow {
    public final Flow source;

    public WrappedFlow(Flow flow) {
        this.source = flow;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The suspended marker is passed up; any other result means the source finished.
        Object collect = this.source.collect(new PlayingStateMapper(flowCollector), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
