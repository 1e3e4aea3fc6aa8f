/*
 * Emits the saved playback speed once when one is stored; otherwise the collector receives
 * nothing.
 */
package app.playback

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackSpeedFlow(
private val viewModel: RewindViewModel,
) {
	suspend fun collectTo(pojo: FlowCollector<Float>) {
		val speed = viewModel.savedStateHandle.get<Float>("KEY_PLAYBACK_SPEED")
		speed?.let { pojo.emit(it) }
	}
}
