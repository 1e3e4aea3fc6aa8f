package app.audio.list

import android.net.Uri
import app.audio.selection.AudioListController
import app.audio.studio.AudioItemMapper
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState
import com.zenrolio.audio.editor.ui.main.studio.selection.ListSelectionMode
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import com.zenrolio.recorder.domain.entity.Record

/**
 * How AudioListViewModel reads the studio list controller and toolbar model of this version:
 * the selection summary, the list built for a search query and an ad, and the toolbar's search
 * query and selection flag.
 */

/** A saved audio in My studio is addressed by its content or file Uri. */
typealias AudioFile = Uri

/** Multi-selection on or off with its counts (StudioSelectionState's summary). */
@Suppress("UNCHECKED_CAST")
val AudioListController.state: Flow<ListSelectionMode>
    get() = selectionManager.selectionSummary as Flow<ListSelectionMode>

/**
 * Rebuilds the list for the query and returns the new state. A blank query (the list itself, not a
 * search) first reloads the saved audio, so new and deleted files show up; a search filters the
 * audio already loaded.
 */
suspend fun AudioListController.buildItems(query: CharSequence, nativeAdInfo: Any?): AudioListState {
    if (query.isBlank()) loadAudios()
    updateState(query, nativeAdInfo as NativeAdInfo?)
    return studioScreenUiState.value
}

/** No audio listed (or none matching the search). */
fun AudioListController.isEmpty(): Boolean = !hasItems

/** The toolbar state, emitted again on each reload() so the list is rebuilt. */
@Suppress("UNCHECKED_CAST")
val ToolbarStateManager.state: Flow<MainToolbarUiState>
    get() = combine(getStateFlow() as StateFlow<MainToolbarUiState>, reloads) { state, _ -> state }

val ToolbarStateManager.isSelectionMode: Flow<Boolean>
    get() = state.map { it is MainToolbarUiState.Selection }.distinctUntilChanged()

/** The search query a toolbar state stands for: the typed text while searching, else none. */
fun AudioItemMapper.map(toolbarState: MainToolbarUiState): CharSequence =
    (toolbarState as? MainToolbarUiState.Searching)?.query ?: ""

/** The selected audios of the list, as records. */
fun AudioListController.getSelectedRecords(): List<Record> =
    _allItems.filter { selectionManager.contains(it.fileUri) }.map { AudioItemMapper.toRecord(it) }
