/*
 * Emits the saved playback position once into the given collector on each call.
 */
package app.player.seek

import kotlinx.coroutines.flow.FlowCollector

class CurrentIndexEmitter(
    private val controller: PlaybackController
) {
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        collector.emit(controller.savedStateHelper.playbackPosition2)
    }
}
