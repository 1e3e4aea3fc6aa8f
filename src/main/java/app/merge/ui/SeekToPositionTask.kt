/*
 * Seeks the playback delegate to the given position unclamped, then has the amplitudes provider
 * prepare loading the merged audio from that position.
 */
package app.merge.ui

import app.recording.pages.AmplitudesSaver

internal class SeekToPositionTask(
    private val viewModel: MergeAudioViewModel
) {

    suspend operator fun invoke(position: Int) {
        viewModel.playbackDelegate.seekOrDefer(position)
        (viewModel.amplitudesUseCases.loadAmplitudes as AmplitudesSaver).amplitudesProvider.prepareLoad(
            viewModel.screenConfig.mergedAudio,
            position,
        )
    }
}
