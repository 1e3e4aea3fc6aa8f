/*
 * Wraps an upstream Flow. Each collect call sends the upstream items through a new
 * FractionFilterCollector that wraps the downstream collector. If the upstream collect suspends,
 * the suspension marker is passed back unchanged.
 */
package app.recording.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AudioFlowCollector implements Flow {
    public final Flow upstream;

    public AudioFlowCollector(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation current) {
        FractionFilterCollector audioCollector = new FractionFilterCollector(collector);
        Object object = this.upstream.collect(audioCollector, current);
        // Any result that is not the suspension marker becomes Unit, so the caller sees only
        // completion or suspension.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
