/*
 * Moves the view model's player to the tapped position without emitting any state.
 */
package app.audio.studio

suspend fun itemSelectEffect(viewModel: AudioItemViewModel, position: Int) {
    viewModel.player.seekToPosition(position)
}
