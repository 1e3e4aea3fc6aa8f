package app.volume;

import app.playback.format.EmitTransform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps upstream so each downstream collector receives values through a new
 * DurationFormatCollector built with the given transform.
 */
public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final EmitTransform context;

    public MappedFlow(Flow upstream, EmitTransform context) {
        this.upstream = upstream;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector safeCollector = new DurationFormatCollector(collector, context);

        // The suspension marker must be passed straight back to the caller; any other completion
        // is reported as Unit.
        Object result = upstream.collect(safeCollector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
