/*
 * Keeps playback inside the range between the left and right picker positions held by
 * savedStateHelper, seeking the player and writing the playback position back. Seeks made while
 * the player state is PreparingState are stored in pendingSeek and emitted on seekEvents, and a
 * later applyPendingSeek call with a ready flag delivers them. The atStart and atEnd flags carry
 * over between calls and decide whether a boundary correction seeks or only records the position.
 */
package app.player.seek

import app.audio.AppDispatchers
import app.audio.RewindTimeProvider
import app.flow2.TrimViewModel
import app.playback.format.RewindTimeFormatter
import app.playback.state.PreparingState
import app.timing2.PlayerController
import audio.recorder.Direction
import extensions.ActivityLauncher
import kotlinx.coroutines.flow.MutableSharedFlow

class RewindController(
    private val savedStateHelper: TrimViewModel,
    private val dispatchers: AppDispatchers,
    private val player: PlayerController,
    private val rewindTimeProvider: RewindTimeProvider,
    private val rewindTimeFormatter: RewindTimeFormatter
) {

    private var atStart: Boolean = false
    private var atEnd: Boolean = false

    /**
     * One extra buffer slot lets emit return without suspending while a subscriber is still
     * handling the previous value.
     */
    val seekEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /**
     * Seek position stashed while the player is Loading; -1 when nothing is pending.
     */
    internal var pendingSeek: Int = -1

    /**
     * Applies the stashed seek, if any, once [isReady] is true.
     */
    suspend fun applyPendingSeek(isReady: Boolean) {
        // The pending value is cleared only after a successful ready check, so calls made while
        // not ready leave it in place.
        if (pendingSeek >= 0 && isReady) {
            player.seekToPosition(pendingSeek)
            pendingSeek = -1
        }
    }

    suspend fun rewindStep() {
        // If playback has reached the right picker, for example position 5000 with right 5000, it
        // restarts from the left picker before playing.
        if (savedStateHelper.getPlaybackPosition2() >= savedStateHelper.getRightPickerPosition2()) {
            seekTo(savedStateHelper.getLeftPickerPosition2())
        }
        player.play(savedStateHelper.getRecord())
    }

    /**
     * Seeks immediately unless the player is still Loading; then the position is stashed
     * and emitted on [seekEvents].
     */
    suspend fun seekTo(position: Int) {
        if (player.stateFlow.value is PreparingState) {
            pendingSeek = position
            seekEvents.emit(position)
        } else {
            player.seekToPosition(position)
        }
    }

    suspend fun onDirection(direction: Direction) {
        if (ActivityLauncher.isReady(player.player)) { player.resume() }
        when (direction) {
            Direction.SIDES -> { seekTo(savedStateHelper.getLeftPickerPosition2()) }
            // MIDDLE seeks to 0, not to the right picker.
            Direction.MIDDLE -> { seekTo(0) }
        }
    }

    suspend fun updatePosition(position: Int) {
        // With left 1000, right 4000 and atEnd false, position 2000 jumps to 4000 and sets atEnd,
        // so the next in-range call only records its position.
        if (position >= savedStateHelper.getLeftPickerPosition2() && position < savedStateHelper.getRightPickerPosition2() && !atEnd) {
            seekTo(savedStateHelper.getRightPickerPosition2())
            savedStateHelper.setPlaybackPosition(savedStateHelper.getRightPickerPosition2())
            atEnd = true
        } else {
            savedStateHelper.setPlaybackPosition(position)
            atEnd = position > savedStateHelper.getLeftPickerPosition2()
        }
    }

    suspend fun clampPosition(position: Int) {
        if (position < savedStateHelper.getLeftPickerPosition2() && !atStart) {
            seekTo(savedStateHelper.getLeftPickerPosition2())
            savedStateHelper.setPlaybackPosition(savedStateHelper.getLeftPickerPosition2())
        } else {
            if (position >= savedStateHelper.getRightPickerPosition2()) {
                // Past the right picker, playback is paused and the stored position is held at the
                // right picker.
                if (ActivityLauncher.isReady(player.player)) { player.pause() }
                savedStateHelper.setPlaybackPosition(savedStateHelper.getRightPickerPosition2())
            } else {
                savedStateHelper.setPlaybackPosition(position)
            }
        }
        // Evaluated on every call, whichever branch ran.
        atStart = position >= savedStateHelper.getLeftPickerPosition2()
    }

}
