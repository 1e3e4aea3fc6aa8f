/*
 * Its only action is to pause the view model's sound recorder.
 */
package app.edit

class PrepareSoundRecorder(private val viewModel: EditViewModel) {

    suspend operator fun invoke() {
        viewModel.soundRecorder.pause()
    }
}
