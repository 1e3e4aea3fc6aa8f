package savedaudio.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.PlayerState

/*
 * How a saved audio row's view model (AudioItemViewModel) follows the shared player: each player
 * state is mapped (RecordPlaybackStateMapper) onto the row's item while the player holds the row's
 * record, and the row's state flow tells whether that record plays.
 */

/** A player state of the row's own record becomes the item's playback state. */
class PlayerStateCallback(
    private val viewModel: AudioItemViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        val player = viewModel.player
        if (player.record == viewModel.record) {
            viewModel.audioItem.playbackState =
                viewModel.recordPlaybackStateMapper.map(state, player.duration)
        }
    }
}

/** True while the player plays the row's record. */
class AudioItemStateFlow(
    upstream: Flow<*>,
    private val viewModel: AudioItemViewModel,
) : Flow<Boolean> by upstream.map({ state ->
    viewModel.player.record == viewModel.record &&
        viewModel.recordPlaybackStateMapper.map(state, viewModel.player.duration).playerState == PlayerState.PLAYING
})
