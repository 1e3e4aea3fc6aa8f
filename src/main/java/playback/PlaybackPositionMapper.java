/*
 * Each collect runs a new collection of the source through a LongEmitter wrapped around the
 * caller's collector. Nothing is kept between collections, so two collectors each read the source
 * separately.
 */
package playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Playback positions (ms, Int) as Long values, through LongEmitter.
 */
public final class PlaybackPositionMapper implements Flow {
    public final Flow source;

    public PlaybackPositionMapper(Flow flow) {
        this.source = flow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new LongEmitter(flowCollector), continuation);
        // The suspension marker is passed up unchanged; otherwise the result is Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
