/*
 * Declares a local helper that resumes the player on this view model's audio, then calls
 * resetVolume on the player controller.
 */
package app.volume

import app.playback2.RewindViewModel
import com.zenrolio.audio.feature.volume.VolumeAudioFragment

internal class ResetVolumeLambda(private val fragment: VolumeAudioFragment) {
  suspend operator fun invoke() {
    with(receiver = fragment.viewModel) viewModel@ {
      suspend fun RewindViewModel.resetVolume() = player.resume(this@viewModel.audio)
      playerController.resetVolume()
    }
  }
}
