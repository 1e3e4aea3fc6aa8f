/*
 * Moves the pending playback position back by one step and clamps it at zero.
 */
package app.volume

import app.playback2.RewindViewModel
import com.zenrolio.audio.feature.volume.VolumeAudioFragment

internal class StepVolumeDownLambda(private val fragment: VolumeAudioFragment) {
  suspend operator fun invoke() {
    with(receiver = fragment.viewModel) viewModel@ {
      suspend fun RewindViewModel.volumeDownByStep() {
        // Starts from the pending position, or from the player's position when nonNegativeOrNull
        // gives null. For example, 1500 minus a step of 2000 gives -500, which is emitted as 0.
        val pendingPosition = pendingPosition.nonNegativeOrNull() ?: player.position()
        val result = (pendingPosition - sizeState.value.step)
        emitPosition(
          pendingPosition =
            if (result < 0) 0 else result,
        )
      }
      playerController.volumeDownByStep()
    }
  }
}
