/*
 * Seeks forward by the rewind size, capped at the audio duration. For example, 58000 + 5000 with a
 * 60000 duration seeks to 60000.
 */
package app.speed

import app.util.nonNegativeOrNull
import com.zenrolio.audio.feature.speed.SpeedAudioFragment

suspend fun SpeedAudioFragment.seekForward() {
  val audioDuration = viewModel.audio.durationMs
  val controller = viewModel.playerController
  val currentPos = controller.pendingSeekPosition.nonNegativeOrNull()
    ?: controller.player.getCurrentPositionMs()
  val newPos = currentPos + controller.rewindSizeFlow.value.millis
  controller.seekTo(if (newPos <= audioDuration) newPos else audioDuration)
}
