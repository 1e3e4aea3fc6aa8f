/*
 * Collapses only when state is false during ANIMATE_COLLAPSE, and always resets progress to 0 and
 * playing to false.
 */
package app.audio.studio

suspend fun expandCollapseEffect(state: Boolean, value: ExpandState, viewModel: AudioItemViewModel) {
    if (state.not() && value == ExpandState.ANIMATE_COLLAPSE) {
        viewModel.expandState.emit(ExpandState.COLLAPSED)
    }
    viewModel.progressState.emit(0)
    viewModel.isPlayingEvents.emit(false)
}
