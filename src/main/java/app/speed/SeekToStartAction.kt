/*
 * Toggles playback of the view model's audio through the player controller.
 */
package app.speed

import com.zenrolio.audio.feature.speed.SpeedAudioFragment

suspend fun SpeedAudioFragment.seekToStart() {
  val controller = viewModel.playerController
  controller.player.togglePlayback(viewModel.audio)
}
