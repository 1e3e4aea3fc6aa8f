/*
 * Flow that wraps a source: each collect builds a new TrueOnlyCollector around the downstream
 * collector and collects the source into it.
 */
package app.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrueOnlyFlow implements Flow {
    public final Flow source;

    public TrueOnlyFlow(Flow source) {
        this.source = source;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        TrueOnlyCollector trueOnlyCollector = new TrueOnlyCollector(flowCollector);
        Object collectedValue = source.collect(trueOnlyCollector, continuation);
        // A suspended marker is forwarded so the caller suspends; any completed result is reported
        // as Unit.
        return collectedValue == CoroutineSingletons.COROUTINE_SUSPENDED ? collectedValue : Unit.INSTANCE;
    }
}
