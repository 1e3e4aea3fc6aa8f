/*
 * Sends the saved playback position to the given collector, using 0 when absent, once per call.
 */
package playback

import app.util.getOrDefault
import kotlinx.coroutines.flow.FlowCollector
import playback.PlaybackViewModel.Companion.KEY_PLAYBACK_POSITION

class PlaybackPositionSeeker(
    private val owner: PlaybackViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Int>) {
        collector.emit(
            owner.savedStateHandle.getOrDefault(KEY_PLAYBACK_POSITION, 0)
        )
    }
}
