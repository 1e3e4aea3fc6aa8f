/*
 * Emits ShowLoading; ChooseAudioJob runs it when its uri check flow starts.
 */
package app.choose.audio

class ClearSelectionJob(
    private val viewModel: ChooseAudioViewModel,
) {
    suspend fun run() {
        viewModel.emitCommand(ShowLoading)
    }
}
