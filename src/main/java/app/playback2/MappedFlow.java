/*
 * Flow wrapper: collecting it collects the source flow through a TimeLabelMapper that holds the
 * downstream collector and the RewindTimeFormatter, so source values reach the caller mapped by
 * that formatter.
 */
package app.playback2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.playback.format.RewindTimeFormatter;

import kotlin.Unit;

public final class MappedFlow implements Flow {
    public final RewindTimeFormatter mapper;
    public final Flow source;

    public MappedFlow(Flow flow, RewindTimeFormatter rewindTimeFormatter) {
        this.source = flow;
        this.mapper = rewindTimeFormatter;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new mapper is made for each collection, so separate collectors share no mapper state.
        Object collect = this.source.collect(new TimeLabelMapper(flowCollector, this.mapper), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
