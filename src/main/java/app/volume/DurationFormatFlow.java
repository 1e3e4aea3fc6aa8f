/*
 * Turns an upstream flow into one whose values pass through a DurationFormatCollector built with
 * the given LongDurationFormatter. Each collect call wraps the caller's collector anew and
 * collects upstream through it.
 */
package app.volume;

import app.playback.format.LongDurationFormatter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DurationFormatFlow implements Flow {
    public final Flow upstream;
    public final LongDurationFormatter context;

    public DurationFormatFlow(Flow upstream, LongDurationFormatter context) {
        this.upstream = upstream;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector safeCollector = new DurationFormatCollector(collector, context);

        Object result = upstream.collect(safeCollector, continuation);
        // COROUTINE_SUSPENDED is handed back so the caller suspends too. Any other result means
        // upstream has finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
