package app.merge.ui

internal class SeekBackTask(private val viewModel: MergeAudioViewModel) {

    suspend operator fun invoke() {
        val playbackDelegate = viewModel.playbackDelegate
        val player = playbackDelegate.player
        val sinceDuration = player.duration - playbackDelegate.sizeState.value.millis
        // Clamped at 0, so a duration of 3000 with step 5000 gives 0, not -2000.
        val position = if (sinceDuration < 0) 0 else sinceDuration
        playbackDelegate.seekOrDefer(position)
    }
}
