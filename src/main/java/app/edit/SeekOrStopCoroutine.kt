/*
 * Seeks an active player to the position; otherwise hands the position to the recorder's
 * setAmplitude.
 */
package app.edit


class SeekOrStopCoroutine(private val viewModel: EditViewModel) {
    suspend operator fun invoke(position: Int) {
        if (viewModel.player.player.isActive()) {
            viewModel.player.seekToPosition(position)
        } else {
            viewModel.soundRecorder.setAmplitude(position)
        }
    }
}
