/*
 * Marks the view model loaded and finishes recording unless the merge state is idle. It then
 * restarts recording from the current amplitude, or pauses when idle.
 */
package app.edit

import app.recorder.edit.MergeCancelled
import app.recorder.edit.MergeCompleted
import app.recorder.edit.MergeIdle
import app.recorder.edit.MergeStarted

class RecorderStateCheck(private val viewModel: EditViewModel) {
    suspend operator fun invoke() {
        viewModel.isLoaded = true
        if (viewModel.soundRecorder.state.value !is MergeIdle) {
            viewModel.onRecordingFinished()
        }
        when (viewModel.soundRecorder.state.value) {
            is MergeStarted,
            is MergeCancelled,
            is MergeCompleted -> {
                // Started, cancelled and completed merges all restart recording with the amplitude
                // truncated to Int.
                viewModel.soundRecorder.startRecord(viewModel.soundRecorder.amplitude.value.toInt())
            }

            is MergeIdle -> viewModel.soundRecorder.pause()
        }
    }
}
