/*
 * Handles a tap on a record. Outside multiselect it stops playback and plays the mapped record.
 * Inside multiselect it toggles the item's flag and its URI in the manager, saves the selection
 * and emits new UI state.
 */
package app.audio.selection

import app.ActivityFinder
import app.audio.list.StudioUiState
import app.audio.studio.AudioItem

public suspend fun AudioListController.selectRecord(fileUri: AudioItem): Unit {
  if (!selectionManager.isMultiselect()) {
    stopPlayback()
    val record = audioItemMapper.toRecord(fileUri)
    player.play(record)
    return
  }
  // Identity comparison (===) flips only this exact instance; an equal copy elsewhere keeps its
  // flag.
  val updated = transformAudioItems(items) {
    item ->
    item.copy(isSelected = if (item === fileUri) !item.isSelected else item.isSelected)
  }
  items = updated
  // remove returns false when the URI is absent, so it is added instead, which makes this a
  // toggle.
  if (!selectionManager.selectedUris.remove(fileUri.fileUri)) selectionManager.selectedUris.add(fileUri.fileUri)
  selectionManager.saveSelection()
  // Leave multiselect mode once nothing is selected anymore
  when (selectionManager.selectedUris.size == 0) {
    true -> {
      ActivityFinder.find(dispatchers.scope) {
        resetSelection()
      }
    }
    false -> {}
  }
  results.emit(
      value = StudioUiState(items = items),
  )
}
