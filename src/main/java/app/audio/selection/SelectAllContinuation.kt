/*
 * Stops playback, puts every audio item into active selection mode, and replaces the manager's
 * selected URIs with all their file URIs before emitting new UI state.
 */
package app.audio.selection

import app.audio.list.StudioUiState
import app.audio.studio.AudioItem
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode

public suspend fun AudioListController.selectAll(): Unit {
  stopPlayback()
  val updated = items.map { item ->
    when (item) {
      is AudioItem -> item.copy(selectionMode = SelectionMode.Active(true))
      else -> item
    }
  }
  items = updated
  val mapped = mapAudioItems(updated) { item -> item.fileUri }
  val selection = selectionManager
  val selected = selection.selectedUris
  // Cleared first, so the result is exactly the current items' URIs.
  selected.clear()
  // addAll returns false when there are no audio items, so the selection callback and saved state
  // are then skipped.
  if (selected.addAll(mapped)) {
    selection.onSelectionChanged()
    // Persist the multiselect state so it can be restored later
    val state = selection.savedState
    state.d(true, "KEY_STUDIO_IS_MULTISELECT_MODE")
    state.d(selected.size, "KEY_STUDIO_SELECTED_COUNT")
  }
  results.emit(
      value = StudioUiState(items = items),
  )
}
