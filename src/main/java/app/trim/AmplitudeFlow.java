/*
 * Wraps a source flow so that its values reach each collector through an AmplitudeFlowCollector
 * built with the stored mapper. Each collect call makes a fresh wrapper, so no collector state is
 * shared between collections.
 */
package app.trim;

import format.AmplitudeMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AmplitudeFlow implements Flow {
    public final AmplitudeMapper amplitudeMapper;
    public final Flow source;

    public AmplitudeFlow(Flow flow, AmplitudeMapper amplitudeMapper) {
        this.source = flow;
        this.amplitudeMapper = amplitudeMapper;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        AmplitudeFlowCollector amplitudeFlowCollector = new AmplitudeFlowCollector(flowCollector, this.amplitudeMapper);
        Object collect = this.source.collect(amplitudeFlowCollector, continuation);
        // A suspension marker is passed up unchanged so the caller suspends too; any other
        // completed result is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
