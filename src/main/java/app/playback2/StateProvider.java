package app.playback2;

import kotlin.Unit;

import histogram.HistogramData;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import playback.PlaybackTask;

import ticker.TimerListener;

public final class StateProvider implements Function0 {
    public final int jvm_builtin_source;
    public final PlaybackViewModel owner;

    public StateProvider(PlaybackViewModel playbackViewModel, int i) {
        this.jvm_builtin_source = i;
        this.owner = playbackViewModel;
    }

    // One initializer class serves all lazy fields of the view model; the index picks the value.
    public final Object invoke() {
        // Indexes 0 and 1 both call state() and so force the state lazy. Index 2 builds the task,
        // and any other index builds the state from the record lazy.
        switch (this.jvm_builtin_source) {
            case 0:
                return this.owner.state().content;
            case 1:
                return this.owner.state();
            case 2:
                return new PlaybackTask(this.owner, 1);
            default:
                PlaybackViewModel viewModel = this.owner;
                // Histogram events go to the view model's event flow.
                return new HistogramData((TimerListener) ((Lazy) viewModel.recordLazy).getValue(), event -> {
                    viewModel.eventBus.tryEmit(event);
                    return Unit.INSTANCE;
                });
        }
    }
}
