/*
 * Moves playback to the interval start position stored in saved state.
 */
package app.trim2

import com.zenrolio.recorder.feature.trim.TrimFragmentViewModel

private suspend fun TrimFragmentViewModel.refreshTrimPosition() {
    playbackController.syncPosition(savedStateHandle2.getIntervalStartPosition())
}
