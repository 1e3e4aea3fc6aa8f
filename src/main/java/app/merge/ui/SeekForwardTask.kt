/*
 * Moves playback forward by the step held in sizeState, capped at the player's duration, and hands
 * the target to seekOrDefer.
 */
package app.merge.ui

internal class SeekForwardTask(private val viewModel: MergeAudioViewModel) {

    suspend operator fun invoke() {
        val playbackDelegate = viewModel.playbackDelegate
        val player = playbackDelegate.player
        val sincePosition = player.position + playbackDelegate.sizeState.value.millis
        val sinceDuration = player.duration
        // Takes the smaller value: position 9500, step 1000 and duration 10000 give 10000.
        val position =
            if (sinceDuration > sincePosition) sincePosition
            else sinceDuration
        // The target passed here never exceeds the player's duration.
        playbackDelegate.seekOrDefer(position)
    }
}
