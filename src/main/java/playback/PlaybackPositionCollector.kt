/*
 * Emits the playback position saved in the owner's SavedStateHandle, or 0 when none is stored,
 * once per invocation.
 */
package playback

import app.util.getOrDefault
import kotlinx.coroutines.flow.FlowCollector
import playback.PlaybackViewModel.Companion.KEY_PLAYBACK_POSITION

class PlaybackPositionCollector(
    private val owner: PlaybackViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Int>) {
        val position = owner.savedStateHandle.getOrDefault(KEY_PLAYBACK_POSITION, 0)
        collector.emit(position)
    }
}
