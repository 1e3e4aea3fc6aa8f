/*
 * Wraps a source flow so that each collection runs through a FilteredFlowCollector placed around
 * the downstream collector.
 */
package app.saved.audio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SavedAudioFlowCollectable implements Flow {
    public final Flow source;

    public SavedAudioFlowCollectable(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj;
        FilteredFlowCollector filteredFlowCollector = new FilteredFlowCollector(collector);
        Object obj2 = this.source.collect(filteredFlowCollector, continuation);
        // COROUTINE_SUSPENDED is passed through so that the caller suspends; any other return
        // means collection has finished, and it is reported as Unit.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = obj2;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
