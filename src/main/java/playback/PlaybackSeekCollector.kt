/*
 * Reads the saved playback position, 0 if absent, and has the view model seek there now or after
 * preparing.
 */
package playback

import app.util.getOrDefault
import playback.PlaybackViewModel.Companion.KEY_PLAYBACK_POSITION

class PlaybackSeekCollector(
    private val owner: PlaybackViewModel
) {

    suspend operator fun invoke() {
        val position = owner.savedStateHandle.getOrDefault(KEY_PLAYBACK_POSITION, 0)
        owner.seekOrDefer(position)
    }
}
