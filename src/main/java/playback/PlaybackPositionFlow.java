/*
 * Wraps a source flow without storing anything. Each collect starts a fresh collection of the
 * source and hands it a TimeFormattingEmitter, built from the caller's collector and the
 * formatter, so every source value reaches the caller through that emitter.
 */
package playback;

import app.playback.format.RecordTimeFormatter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Playback positions (ms) as time text, through TimeFormattingEmitter.
 */
public final class PlaybackPositionFlow implements Flow {
    public final RecordTimeFormatter recordTimeFormatter;
    public final Flow source;

    public PlaybackPositionFlow(Flow flow, RecordTimeFormatter recordTimeFormatter) {
        this.source = flow;
        this.recordTimeFormatter = recordTimeFormatter;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new TimeFormattingEmitter(flowCollector, this.recordTimeFormatter), continuation);
        // If the source suspended, the suspension marker is passed up so the caller is resumed
        // later; a finished collection yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
