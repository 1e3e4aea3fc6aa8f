/*
 * Handles one Boolean from ChooseAudioJob's uri check: it hides loading, then imports the item
 * mapped to a record if true, otherwise emits ShowError(InvalidAudio).
 */
package app.choose.audio

import app.audio.domain.InvalidAudio
import app.audio.studio.AudioItem

class SelectionResultJob(
    private val viewModel: ChooseAudioViewModel,
    private val isProUser: Boolean,
    private val request: AudioItem,
) {
    suspend fun run() {
        viewModel.emitCommand(HideLoading)
        if (isProUser) {
            viewModel.onImportSuccess(viewModel.mapper.toRecord(request))
        } else {
            viewModel.emitCommand(ShowError(InvalidAudio))
        }
    }
}
