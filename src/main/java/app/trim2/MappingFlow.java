/*
 * Wraps an upstream flow with a RewindTimeFormatter: each collect call builds a new
 * ObjectTextCollector holding the downstream collector and that formatter, then collects upstream
 * into it. If upstream suspends, the suspension marker is returned so the caller suspends too; any
 * other upstream result becomes Unit.
 */
package app.trim2;

import app.playback.format.RewindTimeFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final RewindTimeFormatter mapper;
    public final Flow upstream;

    public MappingFlow(Flow upstream, RewindTimeFormatter rewindTimeFormatter) {
        this.upstream = upstream;
        this.mapper = rewindTimeFormatter;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new ObjectTextCollector(collector, this.mapper), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
