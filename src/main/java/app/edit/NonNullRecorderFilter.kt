package app.edit

import app.playback.state.PlaybackState
import kotlinx.coroutines.flow.FlowCollector

class NonNullRecorderFilter(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: EditViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any value that is not a PlaybackState.
        value as PlaybackState
        // Only pass values on once the recorder has been set up
        if (viewModel.isSoundRecorderInitialized) delegate.emit(value)
    }
}
