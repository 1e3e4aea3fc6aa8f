/*
 * Handles a file picked from the browser. With single choice, a record is loaded for its URI. With
 * multiple choice, the file joins the saved selection unless the limit is reached, and the new
 * counts are then published.
 */
package app.choose

import android.net.Uri
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel

private suspend fun ChooseAudioViewModel.selectFileJob(fileUri: Uri) {
    val config = screenConfig
    when (config.selectionMode) {
        is ChooseAudioScreenSelectionMode.SingleChoice -> {
            loadRecordForUri(fileUri)
        }
        is ChooseAudioScreenSelectionMode.MultipleChoice -> {
            val limit = config.selectionCount()
            val mgr = selectionManager
            // A negative limit means the selection size is unrestricted
            if (limit >= 0 && mgr.selectedUris.size >= limit) {
                send(ShowSettings.instance)
                return
            }
            val entry = ChooseAudioSelectionModel.FileBrowser(fileUri)
            // When add reports no change, the selection is neither saved nor are the counts
            // republished.
            val changed = mgr.selectedUris.add(entry)
            if (changed) {
                mgr.saveSelection()
            }
            if (changed) {
                val counts = mgr.getCounts()
                selectedItemsState.setValue(null, counts)
            }
        }
    }
}
