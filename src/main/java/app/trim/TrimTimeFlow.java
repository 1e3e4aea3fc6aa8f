/*
 * Wraps a source flow so that each collect call routes its values through a new TrimTimeCollector
 * given the stored RewindTimeFormatter. The formatter is shared by all collections, while the
 * collector is created fresh each time.
 */
package app.trim;

import app.playback.format.RewindTimeFormatter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrimTimeFlow implements Flow {
    public final RewindTimeFormatter formatter;
    public final Flow source;

    public TrimTimeFlow(Flow flow, RewindTimeFormatter rewindTimeFormatter) {
        this.source = flow;
        this.formatter = rewindTimeFormatter;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        TrimTimeCollector trimTimeCollector = new TrimTimeCollector(flowCollector, this.formatter);
        Object collect = this.source.collect(trimTimeCollector, continuation);
        // The suspension marker is returned as is so the caller suspends; a completed collection
        // reports Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
