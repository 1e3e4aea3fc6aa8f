/*
 * Moves the pending playback position forward by one step, capped at the record's gain value.
 */
package app.volume

import com.zenrolio.audio.feature.volume.VolumeAudioFragment

internal class StepVolumeUpLambda(private val fragment: VolumeAudioFragment) {
  suspend operator fun invoke() {
    with(receiver = fragment.viewModel) viewModel@ {
      suspend fun volumeUpByStep() = playerController.run {
        val wholeTime = this@viewModel.audio.gain
        val pendingPosition = pendingPosition.nonNegativeOrNull() ?: player.position()
        val result = (pendingPosition + sizeState.value.step)
        // For example, with pending 9000, step 2000 and gain 10000, the sum 11000 exceeds the cap,
        // so 10000 is emitted.
        emitPosition(
          pendingPosition =
            if (result <= wholeTime) result else wholeTime,
        )
      }
      volumeUpByStep()
    }
  }
}
