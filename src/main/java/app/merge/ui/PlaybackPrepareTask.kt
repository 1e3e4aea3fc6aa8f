package app.merge.ui

import app.recording.pages.AmplitudesSaver

internal class PlaybackPrepareTask(private val viewModel: MergeAudioViewModel) {

    /**
     * Loads the record into the player, then saves its amplitudes starting at position 0.
     */
    suspend operator fun invoke() {
        viewModel.playbackDelegate.loadRecord(viewModel.screenConfig.record)
        (viewModel.amplitudesUseCases.amplitudesSaver as AmplitudesSaver).saveAmplitudes(
            viewModel.screenConfig.record,
            0,
        )
    }
}
