/*
 * Sets START_PLAYBACK, expands the item, publishes it on audioItemEvents, then plays
 * viewModel.record, in that order.
 */
package app.audio.studio

suspend fun playbackStartEffect(viewModel: AudioItemViewModel) {
    viewModel.animationState = PlaybackCommand.START_PLAYBACK
    viewModel.expandState.emit(ExpandState.EXPANDED)
    viewModel.audioItemEvents.emit(viewModel.audioItem)
    viewModel.player.playRecord(viewModel.record)
}
