package app.volume;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutines.CoroutineSingletons;
import app.flow3.FlowSink;
import app.flow3.StateFlowSource;

/**
 * Wraps upstream so that each value passes through a PlayingStateCollector before it reaches the
 * sink.
 */
public final class MappedFlow implements StateFlowSource {

    public final StateFlowSource upstream;
    public final VolumeAudioViewModel viewModel;

    public MappedFlow(StateFlowSource stateFlowSource, VolumeAudioViewModel volumeAudioViewModel) {
        this.upstream = stateFlowSource;
        this.viewModel = volumeAudioViewModel;
    }

    @Override
    public final Object collect(FlowSink flowSink, Continuation2 continuation) {
        PlayingStateCollector playingStateCollector = new PlayingStateCollector(flowSink, this.viewModel);
        Object result = this.upstream.collect(playingStateCollector, continuation);
        // The suspension marker must be returned unchanged so the caller waits. Any completed
        // result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
