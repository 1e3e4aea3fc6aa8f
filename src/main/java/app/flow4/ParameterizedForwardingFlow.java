/*
 * Flow whose every collect call builds a fresh LongToStringCollector around the caller's
 * collector, all sharing the one DurationFormatter given at construction.
 */
package app.flow4;

import app.playback.format.DurationFormatter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps the downstream collector in a LongToStringCollector and collects upstream.
public final class ParameterizedForwardingFlow implements Flow {

    /**
     * The same formatter instance goes to every LongToStringCollector this flow creates.
     */
    public final DurationFormatter converter;
    public final Flow upstream;

    public ParameterizedForwardingFlow(final Flow upstream, final DurationFormatter converter) {
        this.upstream = upstream;
        this.converter = converter;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        final LongToStringCollector decorator = new LongToStringCollector(collector, this.converter);
        final Object collect = this.upstream.collect(decorator, continuation);
        // The suspension marker is passed back unchanged so the caller knows collection is still
        // running; any other upstream result becomes Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
