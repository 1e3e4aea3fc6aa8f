/*
 * Applies the view model's pending seek only for a PlayingState; any other playback state is
 * ignored.
 */
package app.edit

import app.playback.state.PlaybackState
import app.playback.state.PlayingState

class ItemTypeCheck(private val viewModel: EditViewModel) {
    suspend operator fun invoke(state: PlaybackState) {
        if (state is PlayingState) {
            viewModel.applyPendingSeek()
        }
    }
}
