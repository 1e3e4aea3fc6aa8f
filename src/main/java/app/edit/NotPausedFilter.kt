/*
 * Forwards playback states to the delegate only while the view model's recorder state is anything
 * other than MergeIdle.
 */
package app.edit

import app.playback.state.PlaybackState
import app.recorder.edit.MergeIdle
import kotlinx.coroutines.flow.FlowCollector

internal class NotPausedFilter(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: EditViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values that are not a PlaybackState throw.
        value as PlaybackState
        if (viewModel.recorderState.value !is MergeIdle) delegate.emit(value)
    }
}
