/*
 * Flow wrapper. Each collect builds a new PlayingStateCollector around the downstream collector
 * and the view model, then collects upstream into it. A suspended upstream collect passes
 * COROUTINE_SUSPENDED back unchanged so the caller suspends too, and any other result is replaced
 * by Unit.
 */
package app.volume;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class MappedFlow implements Flow {

    public final Flow upstream;
    public final VolumeAudioViewModel viewModel;

    public MappedFlow(Flow stateFlowSource, VolumeAudioViewModel volumeAudioViewModel) {
        this.upstream = stateFlowSource;
        this.viewModel = volumeAudioViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation) {
        PlayingStateCollector playingStateCollector = new PlayingStateCollector(flowSink, this.viewModel);
        Object result = this.upstream.collect(playingStateCollector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
