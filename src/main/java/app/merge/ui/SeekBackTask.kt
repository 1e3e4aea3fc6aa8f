package app.merge.ui

internal class SeekBackTask(private val viewModel: MergeAudioViewModel) {

    suspend operator fun invoke() {
        val playbackDelegate = viewModel.playbackDelegate
        val player = playbackDelegate.player
        val sincePosition = player.position - playbackDelegate.sizeState.value.millis
        // Clamped at 0, so a position of 3000 with step 5000 gives 0, not -2000.
        val position = if (sincePosition < 0) 0 else sincePosition
        playbackDelegate.seekOrDefer(position)
    }
}
