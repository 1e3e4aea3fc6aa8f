/*
 * Starts position tracking, then loads amplitudes for the current record at the playback position.
 */
package app.edit

class PlayRecordJob(private val viewModel: EditViewModel) {

    suspend operator fun invoke() {
        val useCases = viewModel.recordingAmplitudesUseCases
        useCases.trackPositionUseCase.startTrackPosition()

        val record = viewModel.currentRecord
        // Reads the position once at this moment.
        val position = viewModel.playback.positionFlow.value
        useCases.amplitudesUseCase.loadAmplitudes(record, position)
    }
}
