/*
 * Emits the stored playback volume once when present; with the key absent, collection completes
 * without emitting.
 */
package app.playback2

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackVolumeEmitter(
    private val viewModel: RewindViewModel,
) : suspend (FlowCollector<Float>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Float>) {
        val volume = viewModel.savedStateHandle.get<Float>(RewindViewModel.KEY_PLAYBACK_VOLUME)
        volume?.let { collector.emit(it) }
    }
}
