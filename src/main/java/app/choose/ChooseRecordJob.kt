/*
 * Acts on a chosen audio item according to the selection mode. With single choice, the item is
 * mapped to a record and handed straight to record selection. With multiple choice, it is added to
 * the selection inside the session's coroutine context.
 */
package app.choose

import app.audio.SessionStateHolder
import app.audio.studio.AudioItem
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode
import kotlinx.coroutines.withContext

private suspend fun ChooseAudioViewModel.chooseRecordJob(item: AudioItem) {
    when (screenConfig.selectionMode) {
        is ChooseAudioScreenSelectionMode.SingleChoice -> {
            val record = audioItemMapper.toRecord(item)
            handleRecordSelection(record)
        }
        is ChooseAudioScreenSelectionMode.MultipleChoice -> {
            // This cast throws ClassCastException if dispatchers is not a SessionStateHolder.
            val scope = (dispatchers as SessionStateHolder).scope
            val addAction = addAudioSelectionCoroutine(item)
            withContext(scope) { addAction() }
        }
    }
}
