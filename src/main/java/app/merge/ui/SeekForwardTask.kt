package app.merge.ui

internal class SeekForwardTask(private val viewModel: MergeAudioViewModel) {

    suspend operator fun invoke() {
        val playbackDelegate = viewModel.playbackDelegate
        val player = playbackDelegate.player
        val sinceDuration = player.duration + playbackDelegate.sizeState.value.millis
        val sincePosition = player.position
        // Takes the smaller value: duration 10000, step 500 and position 4000 give 4000.
        val position =
            if (sinceDuration > sincePosition) sincePosition
            else sinceDuration
        playbackDelegate.seekOrDefer(position)
    }
}
