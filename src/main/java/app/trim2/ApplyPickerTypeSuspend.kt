/*
 * Moves one trim picker to a given position: playback is stopped first, the histogram controller's
 * picker scrolls according to the side chosen, and then playback seeks to a position.
 */
package app.trim2

import app.flow2.TrimPickerType
import com.zenrolio.recorder.feature.trim.TrimScreenViewModel
import com.zenrolio.recorder.feature.trim.position
import com.zenrolio.recorder.feature.trim.stopPlayback

class ApplyPickerTypeSuspend(
    private val viewModel: TrimScreenViewModel,
    private val pickerType: TrimPickerType,
    private val position: Int,
) {
    suspend operator fun invoke() {
        viewModel.playbackController.stopPlayback()
        val histogramController = viewModel.histogramController
        with(histogramController.picker) {
            when (pickerType) {
                TrimPickerType.LEFT -> scrollToOffset(position)
                TrimPickerType.RIGHT -> scrollToStart(position)
            }
        }
        // Seeks to the position held in saved state, not to the position argument passed in.
        viewModel.playbackController.seekToPosition(viewModel.savedStateHelper.position)
    }
}
