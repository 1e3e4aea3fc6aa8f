/*
 * Maps each pair of toolbar and playback state to one visibility flag for the downstream
 * collector. The flag is true while searching, in selection, or whenever playback is not stopped;
 * an idle toolbar with stopped playback gives false.
 */
package app.audio.list

import app.playback.state.PlaybackState
import app.playback.state.StoppedState
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import kotlinx.coroutines.flow.FlowCollector

class ToolbarStateMapper(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Pair<MainToolbarUiState, PlaybackState>> {

    override suspend fun emit(value: Pair<MainToolbarUiState, PlaybackState>) {
        val (toolbarState, playbackState) = value
        val isVisible = toolbarState is MainToolbarUiState.Searching ||
            toolbarState is MainToolbarUiState.Selection ||
            playbackState !is StoppedState
        downstream.emit(isVisible)
    }
}
