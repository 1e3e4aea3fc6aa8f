/*
 * Hands the record read from saved state to the playback controller.
 */
package app.trim2

import com.zenrolio.recorder.feature.trim.TrimFragmentViewModel

private suspend fun TrimFragmentViewModel.updateRecord() {
    playbackController.handleRecord(savedStateHandle2.getRecord())
}
