/*
 * A Flow that, on each collect, wraps the downstream collector in a new LongToStringFlowMapper
 * built with the config and collects the upstream into it.
 */
package app.speed;

import app.playback.format.PlaybackFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfiguredFlow implements Flow {
    public final Flow upstream;
    public final PlaybackFormatter config;

    public ConfiguredFlow(Flow upstream, PlaybackFormatter config) {
        this.upstream = upstream;
        this.config = config;
    }

    @Override
    public final Object collect(FlowCollector collectContinuation, Continuation continuation) {
        // The config must be a LongDurationFormatter; any other PlaybackFormatter throws
        // ClassCastException here.
        LongToStringFlowMapper mapper = new LongToStringFlowMapper(collectContinuation, (app.playback.format.LongDurationFormatter) this.config);
        Object result = this.upstream.collect(mapper, continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any completed
        // result is turned into Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
