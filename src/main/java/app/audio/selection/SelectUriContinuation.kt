/*
 * Stops playback, toggles one item's selected flag, keeps the manager's URI collection in step and
 * emits the new UI state.
 */
package app.audio.selection

import app.audio.list.StudioUiState
import app.audio.studio.AudioItem

public suspend fun AudioListController.selectUri(uri: AudioItem): Unit {
  stopPlayback()
  val updated = transformAudioItems(items) {
    item ->
    item.copy(isSelected = if (item === uri) !uri.isSelected else item.isSelected)
  }
  items = updated
  val uriToSelect = uri.fileUri
  val selection = selectionManager
  val selected = selection.selectedUris
  // uri is the pre-toggle item, so isSelected here is the old flag: true removes the URI, false
  // adds it. Saved state is written only when the collection actually changed.
  if (if (uri.isSelected) selected.remove(uriToSelect) else selected.addAll(listOf(uriToSelect))) {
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
