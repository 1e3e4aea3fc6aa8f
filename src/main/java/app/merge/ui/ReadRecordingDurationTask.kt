/*
 * Starts the playback delegate's player on the screen config's merged audio.
 */
package app.merge.ui

internal class ReadRecordingDurationTask(
    private val viewModel: MergeAudioViewModel
) {

    suspend operator fun invoke() {
        viewModel.playbackDelegate
            .player.playRecord(viewModel.screenConfig.mergedAudio)
    }
}
