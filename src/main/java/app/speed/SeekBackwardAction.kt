/*
 * Seeks back by the rewind size from the pending seek position, or from the player's current
 * position, and stops at zero.
 */
package app.speed

import app.util.nonNegativeOrNull
import com.zenrolio.audio.feature.speed.SpeedAudioFragment

suspend fun SpeedAudioFragment.seekBackward() {
  val controller = viewModel.playerController
  val currentPos = controller.pendingSeekPosition.nonNegativeOrNull()
    ?: controller.player.getCurrentPositionMs()
  val newPos = currentPos - controller.rewindSizeFlow.value.millis
  controller.seekTo(if (newPos < 0) 0 else newPos)
}
