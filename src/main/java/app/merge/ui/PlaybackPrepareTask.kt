/*
 * Loads the merged audio into the playback delegate, then has the amplitudes provider prepare
 * loading the same audio from offset 0.
 */
package app.merge.ui

import app.recording.pages.AmplitudesSaver

internal class PlaybackPrepareTask(private val viewModel: MergeAudioViewModel) {

    suspend operator fun invoke() {
        viewModel.playbackDelegate.loadRecord(viewModel.screenConfig.mergedAudio)
        (viewModel.amplitudesUseCases.loadAmplitudes as AmplitudesSaver).amplitudesProvider.prepareLoad(
            viewModel.screenConfig.mergedAudio,
            0,
        )
    }
}
