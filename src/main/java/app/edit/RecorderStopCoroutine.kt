/*
 * Asks the sound recorder to save, replacing the existing recording.
 */
package app.edit

class RecorderStopCoroutine(private val viewModel: EditViewModel) {
    suspend operator fun invoke() {
        viewModel.soundRecorder.saveWithReplaceExisting()
    }
}
