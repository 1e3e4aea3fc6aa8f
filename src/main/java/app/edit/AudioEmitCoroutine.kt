/*
 * Looks up the quality tier for the current record's duration and emits it into sizeState.
 */
package app.edit

class AudioEmitCoroutine(private val viewModel: EditViewModel) {
    suspend operator fun invoke() {
        viewModel.sizeState.emit(
            viewModel.getRewindTimeUseCase.qualityTierProvider.getQualityTier(
                viewModel.currentRecord.duration
            )
        )
    }
}
