/*
 * Bundles the saved state, position controller, dispatchers and player that the seek handlers
 * share. It also merges player events and seek events into one flow. Loading a record hands it to
 * the player, runs the play-on-init step at most once, then seeks to the saved position. Closing
 * releases the player.
 */
package app.player.seek

import app.timing2.PlayerController
import com.zenrolio.recorder.domain.entity.Record
import app.audio.AppDispatchers
import java.io.Closeable
import kotlinx.coroutines.flow.merge
import app.flow2.TrimViewModel
import audio.recorder.Direction

class PlaybackController(
    val savedStateHelper: TrimViewModel,
    val positionController: RewindController,
    internal val dispatchers: AppDispatchers,
    internal val player: PlayerController
) : Closeable {

    /**
     * Despite its name this is a merged flow, not a coroutine scope; values from both sources
     * arrive interleaved.
     */
    val scope = merge(
        player.eventFlow,
        positionController.seekEvents
    )

    suspend fun clearPendingSeek() {
        if (savedStateHelper.shouldPlayOnInit) {
            syncPosition()
            // Clearing the flag after the sync makes later calls do nothing until it is set again.
            savedStateHelper.shouldPlayOnInit = false
        }
    }

    suspend fun handleRecord(record: Record) {
        player.setRecord(record)
        clearPendingSeek()

        val startPosition = savedStateHelper.playbackPosition2
        positionController.seekTo(startPosition)
    }

    suspend fun syncPosition() {
        with(positionController) {
            val savedState = this@PlaybackController.savedStateHelper
            when (savedState.trimMode2) {
                Direction.SIDES -> {
                    rewindStep()
                }

                Direction.MIDDLE -> {
                    // Playback starts only when a cut exists, that is, the left picker is not zero
                    // or the right picker sits before the end.
                    if (savedState.leftPickerPosition2 != 0 || savedState.rightPickerPosition2 < savedState.record.duration) {
                        player.play(savedState.record)
                    }
                }
            }
        }
    }

    override fun close() {
        player.release()
    }

    fun stopPlaybackIfRunning() {
        // The pause is issued only while playing.
        if (player.isPlaying()) {
            player.pause()
        }
    }

    suspend fun seekToPosition(position: Int) {
        positionController.seekTo(position)
    }
}
