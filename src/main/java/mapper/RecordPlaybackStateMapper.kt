package mapper

import app.playback.state.PausedState
import app.playback.state.PlayingState
import app.playback.state.StoppedState
import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState
import model.PlayerState

/**
 * Turns the shared player's state into a studio row's playback state when the row's record is the
 * one loaded: playing, paused, or stopped at the end (shown paused at full duration). Any other
 * state (initial, preparing, released) is idle.
 */
class RecordPlaybackStateMapper {

    fun map(playerState: Any?, duration: Any?): RecordPlaybackState = when (playerState) {
        is PlayingState -> RecordPlaybackState(PlayerState.PLAYING, 0)
        is PausedState -> RecordPlaybackState(PlayerState.PAUSED, 0)
        is StoppedState -> RecordPlaybackState(PlayerState.PAUSED, (duration as? Int) ?: 0)
        else -> RecordPlaybackState.IDLE
    }
}
