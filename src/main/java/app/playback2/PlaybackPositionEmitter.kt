/*
 * Emits exactly one Int on each collection: the position stored under KEY_PLAYBACK_POSITION, or
 * DEFAULT_INDEX (0) when none is saved.
 */
package app.playback2

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackPositionEmitter(
    private val viewModel: RewindViewModel,
) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        val salvaged = viewModel.savedStateHandle.get<Int>(RewindViewModel.KEY_PLAYBACK_POSITION)
            ?: RewindViewModel.DEFAULT_INDEX
        collector.emit(salvaged)
    }

}
