/*
 * Logs the picked item's file uri through the view model's logger; ChooseAudioJob launches it
 * without waiting.
 */
package app.choose.audio

import app.audio.studio.AudioItem

class LoadAudioUriJob(
    private val viewModel: ChooseAudioViewModel,
    private val request: AudioItem,
) {
    suspend fun run() {
        viewModel.logger.log(request.fileUri)
    }
}
