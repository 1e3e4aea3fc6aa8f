/*
 * Flow wrapper: collecting it collects the source flow through a VolumeNormalizer that holds the
 * downstream collector and the RewindViewModel, so each value passes through that normalizer
 * first.
 */
package app.playback2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class TransformedFlow implements Flow {
    public final Flow source;
    public final RewindViewModel viewModel;

    public TransformedFlow(Flow flow, RewindViewModel rewindViewModel) {
        this.source = flow;
        this.viewModel = rewindViewModel;
    }

    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The suspended marker is passed up; any other result means the source finished.
        Object collect = this.source.collect(new VolumeNormalizer(flowCollector, this.viewModel), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
