/*
 * Loads the recorder and then the current record, and only after both clears the loading flag.
 */
package app.edit

class ReloadAndEmitState(private val viewModel: EditViewModel) {

    suspend operator fun invoke() {
        viewModel.loadRecorder()
        viewModel.loadCurrentRecord()

        viewModel.isLoadingState.emit(false)
    }
}
