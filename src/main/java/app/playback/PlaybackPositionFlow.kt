/*
 * Emits the saved playback position from the view model's state handle once, defaulting to 0.
 */
package app.playback

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackPositionFlow(
private val set: RewindViewModel,
) {

	suspend fun collectTo(pojo: FlowCollector<Int>) {
		val position = set.savedStateHandle
			.get<Int>("KEY_PLAYBACK_POSITION")
			?: 0
		pojo.emit(position)
	}
}
