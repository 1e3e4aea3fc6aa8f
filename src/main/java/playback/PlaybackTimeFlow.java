/*
 * Wraps a source flow without storing anything. Each collect starts a fresh collection of the
 * source and hands it a RewindTimeEmitter, built from the caller's collector and the formatter, so
 * every source value reaches the caller through that emitter.
 */
package playback;

import app.playback.format.RewindTimeFormatter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The rewind step (TrimTime) as the text of the rewind buttons, through RewindTimeEmitter.
 */
public final class PlaybackTimeFlow implements Flow {
    public final RewindTimeFormatter rewindTimeFormatter;
    public final Flow source;

    public PlaybackTimeFlow(Flow flow, RewindTimeFormatter rewindTimeFormatter) {
        this.source = flow;
        this.rewindTimeFormatter = rewindTimeFormatter;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new RewindTimeEmitter(flowCollector, this.rewindTimeFormatter), continuation);
        // If the source suspended, the suspension marker is passed up so the caller is resumed
        // later; a finished collection yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
