/*
 * Handles a play tap on one record by its playback state. An idle record is set playing at 0,
 * STOP_PREVIOUS_RECORD is set as the animation state and the player is released. Any other state
 * logs an event and calls playRecord with null.
 */
package app.audio.studio

import com.zenrolio.recorder.core.old.update.domain.entity.RecordPlaybackState

suspend fun playClickEffect(viewModel: AudioItemViewModel) {
    val record = viewModel.audioItem
    val analytics = viewModel.logger
    val player = viewModel.player
    when (record.playbackState.playerState) {
        PlayerState.IDLING -> {
            analytics.logEvent("MyStudioListItemPlayClick")
            // A tap on an idle record marks it playing at 0 and releases the player's previous record.
            record.playbackState = RecordPlaybackState(PlayerState.PLAYING, 0)
            viewModel.animationState = PlaybackCommand.STOP_PREVIOUS_RECORD
            player.release()
        }

        else -> {
            // The event name reflects the player's state before this tap takes effect.
            analytics.logEvent(
                when (player.stateFlow.value) {
                    is PausedState -> "MyStudioListItemResumeClick"
                    is PlayingState -> "MyStudioListItemPauseClick"
                    else -> "MyStudioListItemPlayClick"
                }
            )
            player.playRecord(null)
        }
    }
}
