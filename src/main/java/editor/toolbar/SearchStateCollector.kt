/*
 * Maps toolbar states to a search-query flow. A Searching state emits its query, and any other
 * state emits an empty string downstream.
 */
package editor.toolbar

import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import kotlinx.coroutines.flow.FlowCollector

class SearchStateCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: MainToolbarStateHolder
): FlowCollector<MainToolbarUiState> {

    override suspend fun emit(value: MainToolbarUiState) {
        val it = value
        (it as? MainToolbarUiState.Searching)?.query.orEmpty().let { downstream.emit(it) }
    }

}
