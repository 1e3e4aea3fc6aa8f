package app.speed

import kotlinx.coroutines.flow.FlowCollector

/** Passes playback positions on only while the histogram is not being scrolled. */
class PlaybackGuardCollector(
    private val delegate: FlowCollector<Int>,
    private val viewModel: SpeedAudioViewModel
) : FlowCollector<Int> {

    /**
     * Values that arrive during a scroll are dropped, not held back.
     */
    override suspend fun emit(value: Int) {
        if (!viewModel.histogramController.state.isScrolling) {
            delegate.emit(value)
        }
    }
}
