/*
 * Sets every audio item back to inactive selection mode, leaving other entries unchanged, clears
 * the selection manager, then emits a fresh UI state.
 */
package app.audio.selection

import app.audio.list.StudioUiState
import app.audio.studio.AudioItem
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode

public suspend fun AudioListController.deselectAll(): Unit {
  val updated = items.map { item ->
    when (item) {
      is AudioItem -> item.copy(selectionMode = SelectionMode.Inactive)
      else -> item
    }
  }
  // Assigned before emitting, because the emitted state reads the items property, not the local
  // list.
  items = updated
  selectionManager.clearSelection()
  results.emit(
      value = StudioUiState(items = items),
  )
}
