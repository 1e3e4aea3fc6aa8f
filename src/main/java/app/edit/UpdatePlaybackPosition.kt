/*
 * Reloads amplitudes for the current record at the present playback position, without starting
 * position tracking as PlayRecordJob does.
 */
package app.edit

class UpdatePlaybackPosition(private val viewModel: EditViewModel) {

    suspend operator fun invoke(){
        val useCase = viewModel.recordingAmplitudesUseCases.amplitudesUseCase
        val record = viewModel.currentRecord
        val position = viewModel.playback.positionFlow.value
        useCase.loadAmplitudes(record, position)
    }

}
