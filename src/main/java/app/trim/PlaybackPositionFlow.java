/*
 * Wraps a source flow so that each collect call feeds its values through a new
 * TimeSelectionMapping given the stored sampleSize.
 */
package app.trim;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlaybackPositionFlow implements Flow {
    public final Flow source;
    /**
     * Passed unchanged to every TimeSelectionMapping this flow creates.
     */
    public final int sampleSize;

    public PlaybackPositionFlow(Flow flow, int i) {
        this.source = flow;
        this.sampleSize = i;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        TimeSelectionMapping timeSelectionMapping = new TimeSelectionMapping(flowCollector, this.sampleSize);
        Object collect = this.source.collect(timeSelectionMapping, continuation);
        // The suspension marker propagates unchanged so the caller suspends; a completed
        // collection reports Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
