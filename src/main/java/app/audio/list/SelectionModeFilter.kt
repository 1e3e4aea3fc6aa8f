/*
 * Passes each ListSelectionMode on to the downstream collector only while the toolbar's selection
 * is not active; values that arrive during an active selection are dropped, not buffered.
 */
package app.audio.list

import com.zenrolio.audio.editor.ui.main.studio.selection.ListSelectionMode
import kotlinx.coroutines.flow.FlowCollector

class SelectionModeFilter(
    private val downstream: FlowCollector<ListSelectionMode>,
    private val viewModel: AudioListViewModel,
) : FlowCollector<ListSelectionMode> {

    override suspend fun emit(value: ListSelectionMode) {
        val predicate = viewModel.toolbarState.isSelectionActive()
        if (!predicate) {
            downstream.emit(value)
        }
    }
}
